/*
 * Binds the record-control layout, a RelativeLayout holding a status image and cancel and finish
 * text views, so callers reach them as fields. inflate creates the view tree, and bind resolves
 * the three children by id and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

public final class MicrophoneMergeMicRecordControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMicRecordStatus;

  @NonNull
  public final RTextView tvMicRecordCancel;

  @NonNull
  public final RTextView tvMicRecordFinish;

  private MicrophoneMergeMicRecordControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMicRecordStatus, @NonNull RTextView tvMicRecordCancel,
      @NonNull RTextView tvMicRecordFinish) {
    this.rootView = rootView;
    this.ivMicRecordStatus = ivMicRecordStatus;
    this.tvMicRecordCancel = tvMicRecordCancel;
    this.tvMicRecordFinish = tvMicRecordFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneMergeMicRecordControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneMergeMicRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.microphone_merge_mic_record_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneMergeMicRecordControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run status image, cancel, finish; id keeps the id being searched, so the first
    // absent view is the one reported.
    missingId: {
      id = R.id.iv_mic_record_status;
      AppCompatImageView ivMicRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_mic_record_cancel;
      RTextView tvMicRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRecordCancel == null) {
        break missingId;
      }

      id = R.id.tv_mic_record_finish;
      RTextView tvMicRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRecordFinish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new MicrophoneMergeMicRecordControlBinding((RelativeLayout) rootView, ivMicRecordStatus,
          tvMicRecordCancel, tvMicRecordFinish);
    }
    // Builds a readable name from the failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
