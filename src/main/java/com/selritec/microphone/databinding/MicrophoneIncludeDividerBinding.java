/*
 * Binds the microphone_include_divider layout, which exposes no child views. Only its FrameLayout
 * root is kept, so bind has no id lookups.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.microphone.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unchecked")
public final class MicrophoneIncludeDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MicrophoneIncludeDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneIncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneIncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microphone_include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneIncludeDividerBinding bind(@NonNull View rootView) {
    // Without lookups nothing else would touch rootView before the cast, so a null argument is
    // rejected here explicitly with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a FrameLayout; any other type throws
    // ClassCastException.
    return new MicrophoneIncludeDividerBinding((FrameLayout) rootView);
  }
}
