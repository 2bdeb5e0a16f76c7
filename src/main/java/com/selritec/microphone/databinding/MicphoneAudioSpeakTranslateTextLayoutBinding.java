/*
 * Wraps micphone_audio_speak_translate_text_layout: a ConstraintLayout root with two TextViews,
 * three ImageViews and a NestedScrollView, each held in a public final field. Both inflate
 * overloads inflate the layout without attaching it and pass the result to bind. Callers that
 * already hold the view can also call bind directly. bind looks up the six ids in a fixed order
 * and builds the binding only after all of them are found, so no field is ever null once an
 * instance exists. A missing view raises NullPointerException naming the first id that was absent.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

public final class MicphoneAudioSpeakTranslateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioSpeakTranslateText;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final ImageView micphoneAudioSpeakCopy;

  @NonNull
  public final ImageView micphoneAudioSpeakExport;

  @NonNull
  public final ImageView micphoneAudioSpeakTranslate;

  /**
   * Found by id like the text and image views, so the lookups do not depend on which of these
   * views sits inside the scroll view.
   */
  @NonNull
  public final NestedScrollView topScrollView;

  private MicphoneAudioSpeakTranslateTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioSpeakTranslateText, @NonNull TextView loadingTitle,
      @NonNull ImageView micphoneAudioSpeakCopy, @NonNull ImageView micphoneAudioSpeakExport,
      @NonNull ImageView micphoneAudioSpeakTranslate, @NonNull NestedScrollView topScrollView) {
    this.rootView = rootView;
    this.audioSpeakTranslateText = audioSpeakTranslateText;
    this.loadingTitle = loadingTitle;
    this.micphoneAudioSpeakCopy = micphoneAudioSpeakCopy;
    this.micphoneAudioSpeakExport = micphoneAudioSpeakExport;
    this.micphoneAudioSpeakTranslate = micphoneAudioSpeakTranslate;
    this.topScrollView = topScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicphoneAudioSpeakTranslateTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root whose layout attributes
    // are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicphoneAudioSpeakTranslateTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root itself, not the parent;
    // bind must receive that root to find the children and cast it.
    View root = inflater.inflate(R.layout.micphone_audio_speak_translate_text_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; a parent is
      // required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicphoneAudioSpeakTranslateTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audio_speak_translate_text;
      TextView audioSpeakTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeakTranslateText == null) {
        break missingId;
      }

      // Lookups run in this order, so if loading_title and top_scrollView are both absent the
      // message names loading_title, because the block is left at the first failure.
      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.micphone_audio_speak_copy;
      ImageView micphoneAudioSpeakCopy = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioSpeakCopy == null) {
        break missingId;
      }

      id = R.id.micphone_audio_speak_export;
      ImageView micphoneAudioSpeakExport = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioSpeakExport == null) {
        break missingId;
      }

      id = R.id.micphone_audio_speak_translate;
      ImageView micphoneAudioSpeakTranslate = ViewBindings.findChildViewById(rootView, id);
      if (micphoneAudioSpeakTranslate == null) {
        break missingId;
      }

      id = R.id.top_scrollView;
      // findChildViewById is generic, so the declared local type decides the cast: a view of
      // another class under this id fails with ClassCastException here, before the null check
      // runs.
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; a different root
      // type throws ClassCastException instead of the missing-view error.
      return new MicphoneAudioSpeakTranslateTextLayoutBinding((ConstraintLayout) rootView,
          audioSpeakTranslateText, loadingTitle, micphoneAudioSpeakCopy, micphoneAudioSpeakExport,
          micphoneAudioSpeakTranslate, topScrollView);
    }
    // Reached only through a break, with id set to the failed lookup's id, which getResourceName
    // expands to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
