/*
 * Binds the microphone_activity_main layout, exposing its BottomBarLayout and its flContainer
 * FrameLayout under a ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * checks bottombar before flContainer, throws for the first one absent, and builds the binding
 * only when both exist.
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

import com.selritec.base.widget.bottombar.BottomBarLayout;
import com.selritec.microphone.R;

@SuppressWarnings({"unused", "deprecation"})
public final class MicrophoneActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // BottomBarLayout comes from the com.selritec.base widget package. The bottombar view must be
  // that class or a subclass, or the typed assignment in bind throws ClassCastException.
  @NonNull
  public final BottomBarLayout bottombar;

  @NonNull
  public final FrameLayout flContainer;

  private MicrophoneActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarLayout bottombar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microphone_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.bottombar;
      BottomBarLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      // Uses the same R.id.flContainer constant as the file manager layout's container, but the
      // lookup searches only beneath this root, so the two never mix.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new MicrophoneActivityMainBinding((ConstraintLayout) rootView, bottombar, flContainer);
    }
    // When both views are missing, only bottombar is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
