/*
 * Holds direct references to the ConstraintLayout root of micphone_audio_speak_activity_layout and
 * twelve views beneath it, found once by id so callers avoid repeated lookups. inflate builds the
 * view tree and hands it to bind. bind looks up every view and either returns an instance with all
 * fields filled or throws, naming the first id it could not find. Nothing here binds data: the
 * fields are final references, and text, seek position or click handling are set by callers
 * through them.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

public final class MicphoneAudioSpeakActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout audioSpeakLayout;

  @NonNull
  public final SeekBar audioSpeakSeekBar;

  @NonNull
  public final FrameLayout audioTime;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayoutCompat backLayout;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewUp;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; no
   * field is ever null.
   */
  private MicphoneAudioSpeakActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout audioSpeakLayout, @NonNull SeekBar audioSpeakSeekBar,
      @NonNull FrameLayout audioTime, @NonNull TextView audioTitle,
      @NonNull ImageView backImageView, @NonNull LinearLayoutCompat backLayout,
      @NonNull ImageView imageViewNext, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewUp, @NonNull ConstraintLayout layoutControl,
      @NonNull TextView txtDuration, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.audioSpeakLayout = audioSpeakLayout;
    this.audioSpeakSeekBar = audioSpeakSeekBar;
    this.audioTime = audioTime;
    this.audioTitle = audioTitle;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.imageViewNext = imageViewNext;
    this.imageViewPlay = imageViewPlay;
    this.imageViewUp = imageViewUp;
    this.layoutControl = layoutControl;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicphoneAudioSpeakActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not resolved against a container, and
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicphoneAudioSpeakActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added manually, because inflating with attach
    // set returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.micphone_audio_speak_activity_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicphoneAudioSpeakActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.audio_speak_layout;
      // findChildViewById searches the descendants of rootView, so these views can sit at any
      // depth under the root, not only as direct children.
      FrameLayout audioSpeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeakLayout == null) {
        break missingId;
      }

      id = R.id.audio_speak_seekBar;
      SeekBar audioSpeakSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeakSeekBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first miss ends the block. For example, if
      // audio_time and txt_name are both absent, only audio_time is reported.
      id = R.id.audio_time;
      FrameLayout audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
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

      id = R.id.imageView_next;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.imageView_play;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageView_up;
      ImageView imageViewUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp == null) {
        break missingId;
      }

      id = R.id.layout_control;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; if it is another type,
      // ClassCastException is thrown even though every lookup succeeded.
      return new MicphoneAudioSpeakActivityLayoutBinding((ConstraintLayout) rootView,
          audioSpeakLayout, audioSpeakSeekBar, audioTime, audioTitle, backImageView, backLayout,
          imageViewNext, imageViewPlay, imageViewUp, layoutControl, txtDuration, txtName);
    }
    // getResourceName yields package:type/entry form, e.g. com.selritec.microphone:id/txt_name, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure: no partly filled binding is ever returned, and this is
    // reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
