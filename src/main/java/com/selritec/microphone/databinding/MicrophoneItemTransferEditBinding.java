/*
 * Gives typed access to the single edit text of the transfer-edit item layout; inflate builds the
 * view and bind checks for that child before returning a binding.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

public final class MicrophoneItemTransferEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRecordTransferContent;

  private MicrophoneItemTransferEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRecordTransferContent) {
    this.rootView = rootView;
    this.etRecordTransferContent = etRecordTransferContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneItemTransferEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneItemTransferEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.microphone_item_transfer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneItemTransferEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the edit text is absent, control breaks out of this block and the exception below names
    // its resource id.
    missingId: {
      id = R.id.et_record_transfer_content;
      AppCompatEditText etRecordTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecordTransferContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MicrophoneItemTransferEditBinding((ConstraintLayout) rootView,
          etRecordTransferContent);
    }
    // getResourceName gives the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
