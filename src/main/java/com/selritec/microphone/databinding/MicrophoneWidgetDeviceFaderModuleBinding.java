/*
 * Wraps the root ConstraintLayout of the fader module, with no child fields. inflate builds the
 * layout detached, attaches it when attachToParent is set, and finishes through bind, which checks
 * for null and casts the root.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selritec.microphone.R;

public final class MicrophoneWidgetDeviceFaderModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MicrophoneWidgetDeviceFaderModuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceFaderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneWidgetDeviceFaderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microphone_widget_device_fader_module, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneWidgetDeviceFaderModuleBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless rootView is a ConstraintLayout.
    return new MicrophoneWidgetDeviceFaderModuleBinding((ConstraintLayout) rootView);
  }
}
