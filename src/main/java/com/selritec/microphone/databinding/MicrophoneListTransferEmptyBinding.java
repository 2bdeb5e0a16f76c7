/*
 * Binds the empty-state layout for the transfer list, which exposes only its root ConstraintLayout
 * and no child views.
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

public final class MicrophoneListTransferEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MicrophoneListTransferEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneListTransferEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneListTransferEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates, then binds; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.microphone_list_transfer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneListTransferEmptyBinding bind(@NonNull View rootView) {
    // bind looks up no children, so its only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ConstraintLayout throws ClassCastException.
    return new MicrophoneListTransferEmptyBinding((ConstraintLayout) rootView);
  }
}
