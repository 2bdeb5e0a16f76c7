/*
 * Binds the views of the micphone_audio_translate_start_activity_layout resource to typed,
 * non-null fields, so callers reach them without repeated findViewById calls. Callers either use
 * an inflate overload, which inflates the layout and passes its root to bind, or call bind
 * directly with a root inflated elsewhere. bind looks up each child id in a fixed order and stops
 * at the first one not found, throwing an exception that names that id. When every id is found, it
 * hands all the views to the private constructor. An instance holds only final references, so each
 * binding stays tied to the one view tree it was built from.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.selritec.microphone.R;

/**
 * Every view in the layout gets a public field whether or not a given caller reads it, which is
 * why unused warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class MicphoneAudioTranslateStartActivityLayoutBinding implements ViewBinding {
  // Root of the inflated layout, kept private and exposed through getRoot, whose ConstraintLayout
  // return type narrows the View declared by ViewBinding. bind casts the root to this type, so a
  // root of any other class fails with ClassCastException.
  @NonNull
  private final ConstraintLayout rootView;

  // Each public field below holds one child view found by its id, is final, and is set once by the
  // constructor. The @NonNull holds because bind never builds an instance after a lookup returns
  // null. Field names are the ids in camel case: for example, audio_click_to_start_record_layout
  // becomes audioClickToStartRecordLayout.
  @NonNull
  public final LinearLayoutCompat audioClickToStartRecordLayout;

  @NonNull
  public final ImageView audioContentClick2ToDetail;

  @NonNull
  public final ImageView audioContentClickToDetail;

  @NonNull
  public final ConstraintLayout audioContentDetailBottomLayout;

  @NonNull
  public final LinearLayoutCompat audioContentDetailCopy2Layout;

  @NonNull
  public final LinearLayoutCompat audioContentDetailCopyLayout;

  @NonNull
  public final ConstraintLayout audioContentDetailTopLayout;

  @NonNull
  public final ImageView audioContentTips2Ig;

  @NonNull
  public final ImageView audioContentTipsIg;

  @NonNull
  public final RecyclerView audioDetailInfo;

  @NonNull
  public final TextView audioRecordClickToTranslateTips;

  @NonNull
  public final TextView audioRecordNoContentTips;

  @NonNull
  public final TextView audioRecordStartContentTips;

  @NonNull
  public final LinearLayoutCompat audioRecordTranslateIdleLayout;

  // From the id audio_speak_seekBar: underscores are dropped and the next letter is capitalised,
  // while the capital B already in the id is kept, giving audioSpeakSeekBar.
  @NonNull
  public final SeekBar audioSpeakSeekBar;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final SeekBar audioTranslateProgress;

  @NonNull
  public final LinearLayoutCompat audioTranslateProgressLayout;

  @NonNull
  public final TextView audioTranslateProgressTv;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayoutCompat backLayout;

  // Typed as plain View, so any view class carrying the bottom_bg id satisfies bind, while the
  // other fields demand their declared class or a subclass.
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView contextSmallTv2Ig;

  @NonNull
  public final ImageView contextSmallTvIg;

  @NonNull
  public final ImageView igRecordFileAudioTime;

  @NonNull
  public final ImageView igRecordFileCreateTime;

  @NonNull
  public final RecyclerView personContentLv;

  @NonNull
  public final ImageView recordFileIg;

  // RLinearLayout comes from the imported com.ruffian widget library rather than the platform or
  // androidx. The record_file_layout view must be that class or a subclass for bind's typed lookup
  // to succeed.
  @NonNull
  public final RLinearLayout recordFileLayout;

  @NonNull
  public final ImageView recordFileRename;

  @NonNull
  public final LinearLayoutCompat totalLayout;

  @NonNull
  public final TextView tvAudioContent;

  @NonNull
  public final TextView tvRecordFileAudioTime;

  @NonNull
  public final TextView tvRecordFileCreateTime;

  @NonNull
  public final TextView tvRecordFileName;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationStart;

  // Private, so bind is the only way to get an instance, and every argument has already passed its
  // null check. Parameters come in the same id-name order that bind uses for its lookups.
  private MicphoneAudioTranslateStartActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat audioClickToStartRecordLayout,
      @NonNull ImageView audioContentClick2ToDetail, @NonNull ImageView audioContentClickToDetail,
      @NonNull ConstraintLayout audioContentDetailBottomLayout,
      @NonNull LinearLayoutCompat audioContentDetailCopy2Layout,
      @NonNull LinearLayoutCompat audioContentDetailCopyLayout,
      @NonNull ConstraintLayout audioContentDetailTopLayout,
      @NonNull ImageView audioContentTips2Ig, @NonNull ImageView audioContentTipsIg,
      @NonNull RecyclerView audioDetailInfo, @NonNull TextView audioRecordClickToTranslateTips,
      @NonNull TextView audioRecordNoContentTips,
      @NonNull TextView audioRecordStartContentTips,
      @NonNull LinearLayoutCompat audioRecordTranslateIdleLayout,
      @NonNull SeekBar audioSpeakSeekBar, @NonNull TextView audioTitle,
      @NonNull SeekBar audioTranslateProgress,
      @NonNull LinearLayoutCompat audioTranslateProgressLayout,
      @NonNull TextView audioTranslateProgressTv, @NonNull ImageView backImageView,
      @NonNull LinearLayoutCompat backLayout, @NonNull View bottomBg,
      @NonNull ImageView contextSmallTv2Ig, @NonNull ImageView contextSmallTvIg,
      @NonNull ImageView igRecordFileAudioTime, @NonNull ImageView igRecordFileCreateTime,
      @NonNull RecyclerView personContentLv, @NonNull ImageView recordFileIg,
      @NonNull RLinearLayout recordFileLayout, @NonNull ImageView recordFileRename,
      @NonNull LinearLayoutCompat totalLayout, @NonNull TextView tvAudioContent,
      @NonNull TextView tvRecordFileAudioTime, @NonNull TextView tvRecordFileCreateTime,
      @NonNull TextView tvRecordFileName, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationStart) {
    this.rootView = rootView;
    this.audioClickToStartRecordLayout = audioClickToStartRecordLayout;
    this.audioContentClick2ToDetail = audioContentClick2ToDetail;
    this.audioContentClickToDetail = audioContentClickToDetail;
    this.audioContentDetailBottomLayout = audioContentDetailBottomLayout;
    this.audioContentDetailCopy2Layout = audioContentDetailCopy2Layout;
    this.audioContentDetailCopyLayout = audioContentDetailCopyLayout;
    this.audioContentDetailTopLayout = audioContentDetailTopLayout;
    this.audioContentTips2Ig = audioContentTips2Ig;
    this.audioContentTipsIg = audioContentTipsIg;
    this.audioDetailInfo = audioDetailInfo;
    this.audioRecordClickToTranslateTips = audioRecordClickToTranslateTips;
    this.audioRecordNoContentTips = audioRecordNoContentTips;
    this.audioRecordStartContentTips = audioRecordStartContentTips;
    this.audioRecordTranslateIdleLayout = audioRecordTranslateIdleLayout;
    this.audioSpeakSeekBar = audioSpeakSeekBar;
    this.audioTitle = audioTitle;
    this.audioTranslateProgress = audioTranslateProgress;
    this.audioTranslateProgressLayout = audioTranslateProgressLayout;
    this.audioTranslateProgressTv = audioTranslateProgressTv;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.bottomBg = bottomBg;
    this.contextSmallTv2Ig = contextSmallTv2Ig;
    this.contextSmallTvIg = contextSmallTvIg;
    this.igRecordFileAudioTime = igRecordFileAudioTime;
    this.igRecordFileCreateTime = igRecordFileCreateTime;
    this.personContentLv = personContentLv;
    this.recordFileIg = recordFileIg;
    this.recordFileLayout = recordFileLayout;
    this.recordFileRename = recordFileRename;
    this.totalLayout = totalLayout;
    this.tvAudioContent = tvAudioContent;
    this.tvRecordFileAudioTime = tvRecordFileAudioTime;
    this.tvRecordFileCreateTime = tvRecordFileCreateTime;
    this.tvRecordFileName = tvRecordFileName;
    this.txtDuration = txtDuration;
    this.txtDurationStart = txtDurationStart;
  }

  // Returns the exact view passed to bind; every field view was found beneath it.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root gets no layout params from a container and is not
  // attached. The caller must place it, for example through an activity's setContentView.
  @NonNull
  public static MicphoneAudioTranslateStartActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicphoneAudioTranslateStartActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true flag makes inflate return
    // parent instead of the layout root, and bind needs the layout root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.micphone_audio_translate_start_activity_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  // Builds a binding around a root that is already inflated. The root must be a ConstraintLayout
  // and must hold every listed id somewhere beneath it.
  @NonNull
  public static MicphoneAudioTranslateStartActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The label lets each failed lookup skip the return and jump to the error path, so code after
    // the block runs only through break. id is declared outside the block, so at that point it
    // still holds the id that failed.
    missingId: {
      id = R.id.audio_click_to_start_record_layout;
      // The generic result of findChildViewById is cast to the local's type on assignment. A view
      // with the right id but the wrong class therefore throws ClassCastException here instead of
      // being reported as missing.
      LinearLayoutCompat audioClickToStartRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioClickToStartRecordLayout == null) {
        break missingId;
      }

      // Lookups run in id-name order, so when several views are absent only the first in this
      // order is reported. For example, with both audio_title and tv_audio_content gone, the
      // message names audio_title.
      id = R.id.audio_content_click2_to_detail;
      ImageView audioContentClick2ToDetail = ViewBindings.findChildViewById(rootView, id);
      if (audioContentClick2ToDetail == null) {
        break missingId;
      }

      id = R.id.audio_content_click_to_detail;
      ImageView audioContentClickToDetail = ViewBindings.findChildViewById(rootView, id);
      if (audioContentClickToDetail == null) {
        break missingId;
      }

      id = R.id.audio_content_detail_bottom_layout;
      ConstraintLayout audioContentDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_detail_copy2_layout;
      LinearLayoutCompat audioContentDetailCopy2Layout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentDetailCopy2Layout == null) {
        break missingId;
      }

      id = R.id.audio_content_detail_copy_layout;
      LinearLayoutCompat audioContentDetailCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentDetailCopyLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_detail_top_layout;
      ConstraintLayout audioContentDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioContentDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_tips2_ig;
      ImageView audioContentTips2Ig = ViewBindings.findChildViewById(rootView, id);
      if (audioContentTips2Ig == null) {
        break missingId;
      }

      id = R.id.audio_content_tips_ig;
      ImageView audioContentTipsIg = ViewBindings.findChildViewById(rootView, id);
      if (audioContentTipsIg == null) {
        break missingId;
      }

      id = R.id.audio_detail_info;
      RecyclerView audioDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailInfo == null) {
        break missingId;
      }

      id = R.id.audio_record_click_to_translate_tips;
      TextView audioRecordClickToTranslateTips = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordClickToTranslateTips == null) {
        break missingId;
      }

      id = R.id.audio_record_no_content_tips;
      TextView audioRecordNoContentTips = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordNoContentTips == null) {
        break missingId;
      }

      id = R.id.audio_record_start_content_tips;
      TextView audioRecordStartContentTips = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordStartContentTips == null) {
        break missingId;
      }

      id = R.id.audio_record_translate_idle_layout;
      LinearLayoutCompat audioRecordTranslateIdleLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordTranslateIdleLayout == null) {
        break missingId;
      }

      id = R.id.audio_speak_seekBar;
      SeekBar audioSpeakSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeakSeekBar == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.audio_translate_progress;
      SeekBar audioTranslateProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioTranslateProgress == null) {
        break missingId;
      }

      id = R.id.audio_translate_progress_layout;
      LinearLayoutCompat audioTranslateProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTranslateProgressLayout == null) {
        break missingId;
      }

      id = R.id.audio_translate_progress_tv;
      TextView audioTranslateProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTranslateProgressTv == null) {
        break missingId;
      }

      id = R.id.back_imageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayoutCompat backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.context_small_tv2_ig;
      ImageView contextSmallTv2Ig = ViewBindings.findChildViewById(rootView, id);
      if (contextSmallTv2Ig == null) {
        break missingId;
      }

      id = R.id.context_small_tv_ig;
      ImageView contextSmallTvIg = ViewBindings.findChildViewById(rootView, id);
      if (contextSmallTvIg == null) {
        break missingId;
      }

      id = R.id.ig_record_file_audio_time;
      ImageView igRecordFileAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (igRecordFileAudioTime == null) {
        break missingId;
      }

      id = R.id.ig_record_file_create_time;
      ImageView igRecordFileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (igRecordFileCreateTime == null) {
        break missingId;
      }

      id = R.id.person_content_lv;
      RecyclerView personContentLv = ViewBindings.findChildViewById(rootView, id);
      if (personContentLv == null) {
        break missingId;
      }

      id = R.id.record_file_ig;
      ImageView recordFileIg = ViewBindings.findChildViewById(rootView, id);
      if (recordFileIg == null) {
        break missingId;
      }

      id = R.id.record_file_layout;
      RLinearLayout recordFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordFileLayout == null) {
        break missingId;
      }

      id = R.id.record_file_rename;
      ImageView recordFileRename = ViewBindings.findChildViewById(rootView, id);
      if (recordFileRename == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayoutCompat totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_audio_content;
      TextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_record_file_audio_time;
      TextView tvRecordFileAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFileAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_record_file_create_time;
      TextView tvRecordFileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFileCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_record_file_name;
      TextView tvRecordFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFileName == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Last of the thirty-seven lookups; reaching the return below means every child view was
      // found.
      id = R.id.txt_duration_start;
      TextView txtDurationStart = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of the wrong
      // class that holds all the ids fails here with ClassCastException rather than the
      // missing-view error.
      return new MicphoneAudioTranslateStartActivityLayoutBinding((ConstraintLayout) rootView,
          audioClickToStartRecordLayout, audioContentClick2ToDetail, audioContentClickToDetail,
          audioContentDetailBottomLayout, audioContentDetailCopy2Layout,
          audioContentDetailCopyLayout, audioContentDetailTopLayout, audioContentTips2Ig,
          audioContentTipsIg, audioDetailInfo, audioRecordClickToTranslateTips,
          audioRecordNoContentTips, audioRecordStartContentTips, audioRecordTranslateIdleLayout,
          audioSpeakSeekBar, audioTitle, audioTranslateProgress, audioTranslateProgressLayout,
          audioTranslateProgressTv, backImageView, backLayout, bottomBg, contextSmallTv2Ig,
          contextSmallTvIg, igRecordFileAudioTime, igRecordFileCreateTime, personContentLv,
          recordFileIg, recordFileLayout, recordFileRename, totalLayout, tvAudioContent,
          tvRecordFileAudioTime, tvRecordFileCreateTime, tvRecordFileName, txtDuration,
          txtDurationStart);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/audio_title for the title view, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that names the id fails the caller at binding time instead of leaving
    // a null field to fail later. It is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
