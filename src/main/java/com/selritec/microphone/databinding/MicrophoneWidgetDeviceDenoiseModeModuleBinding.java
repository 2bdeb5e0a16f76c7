/*
 * Holds the root ConstraintLayout of the denoise-mode module and nothing else, since bind looks up
 * no child views. inflate builds the layout, attaches it only when asked, then calls bind, which
 * checks for null and casts the root.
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

public final class MicrophoneWidgetDeviceDenoiseModeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MicrophoneWidgetDeviceDenoiseModeModuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceDenoiseModeModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneWidgetDeviceDenoiseModeModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microphone_widget_device_denoise_mode_module, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneWidgetDeviceDenoiseModeModuleBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException carrying the message "rootView" for a null argument, despite
    // the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new MicrophoneWidgetDeviceDenoiseModeModuleBinding((ConstraintLayout) rootView);
  }
}
