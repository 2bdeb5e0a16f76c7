/*
 * Binds the single flContainer FrameLayout of the microphone_activity_filemanager layout under its
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind, which throws an
 * exception naming the id if the container is absent. Otherwise the private constructor stores
 * both references.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

@SuppressWarnings({"unused", "deprecation"})
public final class MicrophoneActivityFilemanagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private MicrophoneActivityFilemanagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneActivityFilemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneActivityFilemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.microphone_activity_filemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneActivityFilemanagerBinding bind(@NonNull View rootView) {
    // Breaks out on a missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup passes; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MicrophoneActivityFilemanagerBinding((ConstraintLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
