/*
 * Wraps an inflated micphone_audio_speak_normal_layout tree, holding its ConstraintLayout root and
 * five ImageView children as final fields. Both inflate overloads end in bind, and callers that
 * already hold the inflated view can call bind directly. bind resolves every child id first, so an
 * instance exists only when all five views were found; otherwise it throws before any field is
 * set.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

public final class MicphoneAudioSpeakNormalLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView micphoneAudioCoutinueRecord;

  @NonNull
  public final ImageView micphoneAudioShare;

  @NonNull
  public final ImageView micphoneAudioTranslate;

  private MicphoneAudioSpeakNormalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView micphoneAudioCoutinueRecord, @NonNull ImageView micphoneAudioShare,
      @NonNull ImageView micphoneAudioTranslate) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.micphoneAudioCoutinueRecord = micphoneAudioCoutinueRecord;
    this.micphoneAudioShare = micphoneAudioShare;
    this.micphoneAudioTranslate = micphoneAudioTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicphoneAudioSpeakNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicphoneAudioSpeakNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.micphone_audio_speak_normal_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException,
      // which is why the one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicphoneAudioSpeakNormalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        // Example: if imageView_1 is found but imageView_2 is not, id still holds R.id.imageView_2
        // when the block is left, so that is the name the exception reports.
        break missingId;
      }

      id = R.id.micphone_audio_coutinue_record;
      ImageView micphoneAudioCoutinueRecord = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioCoutinueRecord == null) {
        break missingId;
      }

      id = R.id.micphone_audio_share;
      ImageView micphoneAudioShare = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioShare == null) {
        break missingId;
      }

      id = R.id.micphone_audio_translate;
      ImageView micphoneAudioTranslate = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioTranslate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new MicphoneAudioSpeakNormalLayoutBinding((ConstraintLayout) rootView, imageView1,
          imageView2, micphoneAudioCoutinueRecord, micphoneAudioShare, micphoneAudioTranslate);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
