/*
 * View binding for the base_activity_fragment_container layout, whose root is itself the
 * FrameLayout exposed as flContainer. inflate builds the view and passes it to bind, which wraps
 * it without any child lookup.
 */
package com.selritec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.base.R;

public final class BaseActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private BaseActivityFragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding by hand keeps root the inflated view; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice to the same FrameLayout, so getRoot and flContainer are one view; a
    // root of another class throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new BaseActivityFragmentContainerBinding((FrameLayout) rootView, flContainer);
  }
}
