/*
 * Holds typed references to the views of the microphone_activity_record_only layout, built either
 * by inflating that layout or by binding a tree that was already inflated. Both inflate overloads
 * end in bind. bind looks up eleven child ids in a fixed order inside a labeled block, binds the
 * included record-control subtree through its own binding class, and hands every found view to the
 * private constructor. If any lookup returns null, control leaves the block with id still naming
 * that view, and its resource name goes into a NullPointerException.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvotix.audiorecorder.app.widget.RecordingWaveformView;
import com.alvotix.audiorecorder.app.widget.WaveformViewNew;
import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unchecked")
public final class MicrophoneActivityRecordOnlyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives. That cast runs only after
   * all lookups succeed, so a tree that has every id but a different root type fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecordAll;

  @NonNull
  public final FrameLayout flRecordStart;

  /**
   * Stores a binding object rather than a raw view, so the views inside the include are reached
   * through that binding's own fields.
   */
  @NonNull
  public final MicrophoneMergeMicRecordControlBinding includeRecordControl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRecordInit;

  @NonNull
  public final ConstraintLayout llRecordFileHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WaveformViewNew record;

  @NonNull
  public final RecordingWaveformView recordingView;

  @NonNull
  public final RTextView tvRecordDuration;

  @NonNull
  public final TextView tvTitle;

  private MicrophoneActivityRecordOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecordAll, @NonNull FrameLayout flRecordStart,
      @NonNull MicrophoneMergeMicRecordControlBinding includeRecordControl,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivRecordInit,
      @NonNull ConstraintLayout llRecordFileHeader, @NonNull ProgressBar progress,
      @NonNull WaveformViewNew record, @NonNull RecordingWaveformView recordingView,
      @NonNull RTextView tvRecordDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRecordAll = flRecordAll;
    this.flRecordStart = flRecordStart;
    this.includeRecordControl = includeRecordControl;
    this.ivBack = ivBack;
    this.ivRecordInit = ivRecordInit;
    this.llRecordFileHeader = llRecordFileHeader;
    this.progress = progress;
    this.record = record;
    this.recordingView = recordingView;
    this.tvRecordDuration = tvRecordDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneActivityRecordOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneActivityRecordOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to, so it returns the
    // layout's own top view rather than the parent. Passing parent still lets the inflater build
    // layout parameters for the root from it.
    View root = inflater.inflate(R.layout.microphone_activity_record_only, parent, false);
    // Attaching is done by hand so that root stays the layout's top view, which bind needs. parent
    // must be non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneActivityRecordOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single error path after the block. id is reassigned before
    // every lookup, so at the break it names the view that was just searched for. Later ids are
    // not checked.
    missingId: {
      id = R.id.fl_record_all;
      FrameLayout flRecordAll = ViewBindings.findChildViewById(rootView, id);
      if (flRecordAll == null) {
        break missingId;
      }

      id = R.id.fl_record_start;
      FrameLayout flRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (flRecordStart == null) {
        break missingId;
      }

      id = R.id.include_record_control;
      // Fetched as a plain View because only its binding is kept. Its bind call runs before the
      // remaining ids are searched, so the include is processed at this point in the order.
      View includeRecordControl = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordControl == null) {
        break missingId;
      }
      MicrophoneMergeMicRecordControlBinding binding_includeRecordControl = MicrophoneMergeMicRecordControlBinding.bind(includeRecordControl);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_record_init;
      AppCompatImageView ivRecordInit = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordInit == null) {
        break missingId;
      }

      id = R.id.ll_record_file_header;
      ConstraintLayout llRecordFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRecordFileHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record;
      WaveformViewNew record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recording_view;
      RecordingWaveformView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      RTextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MicrophoneActivityRecordOnlyBinding((ConstraintLayout) rootView, flRecordAll,
          flRecordStart, binding_includeRecordControl, ivBack, ivRecordInit, llRecordFileHeader,
          progress, record, recordingView, tvRecordDuration, tvTitle);
    }
    // Turns the numeric id into its full resource name. For example, if fl_record_all is found but
    // fl_record_start is absent, id still holds R.id.fl_record_start and the message ends in
    // id/fl_record_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
