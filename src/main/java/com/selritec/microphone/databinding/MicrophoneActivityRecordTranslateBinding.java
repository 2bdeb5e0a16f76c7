/*
 * Holds typed references to the views of the microphone_activity_record_translate layout,
 * including a nested binding for the shared record-control include. Inflating leads into bind,
 * which searches ten ids one after another. The first id that cannot be found stops the search and
 * is reported by resource name in a NullPointerException. Only when all are present does it cast
 * the root to ConstraintLayout and build the instance through the private constructor.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unchecked")
public final class MicrophoneActivityRecordTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same include binding type that the record-only screen uses, so both screens expose the
   * record-control views through identical fields.
   */
  @NonNull
  public final MicrophoneMergeMicRecordControlBinding includeRecordControl;

  @NonNull
  public final View lineTransHor;

  @NonNull
  public final RelativeLayout llRecordTrans;

  @NonNull
  public final RecyclerView rvRecordTransfer;

  @NonNull
  public final RTextView tvMicRecordTitle;

  @NonNull
  public final RImageView tvRecordTransCopy;

  @NonNull
  public final RImageView tvRecordTransDo;

  @NonNull
  public final RTextView tvRecordTransDuration;

  @NonNull
  public final RImageView tvRecordTransExport;

  @NonNull
  public final AppCompatTextView tvRecordTransTip;

  /**
   * Private so that every instance comes from bind, after each argument has been found non-null.
   */
  private MicrophoneActivityRecordTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MicrophoneMergeMicRecordControlBinding includeRecordControl,
      @NonNull View lineTransHor, @NonNull RelativeLayout llRecordTrans,
      @NonNull RecyclerView rvRecordTransfer, @NonNull RTextView tvMicRecordTitle,
      @NonNull RImageView tvRecordTransCopy, @NonNull RImageView tvRecordTransDo,
      @NonNull RTextView tvRecordTransDuration, @NonNull RImageView tvRecordTransExport,
      @NonNull AppCompatTextView tvRecordTransTip) {
    this.rootView = rootView;
    this.includeRecordControl = includeRecordControl;
    this.lineTransHor = lineTransHor;
    this.llRecordTrans = llRecordTrans;
    this.rvRecordTransfer = rvRecordTransfer;
    this.tvMicRecordTitle = tvMicRecordTitle;
    this.tvRecordTransCopy = tvRecordTransCopy;
    this.tvRecordTransDo = tvRecordTransDo;
    this.tvRecordTransDuration = tvRecordTransDuration;
    this.tvRecordTransExport = tvRecordTransExport;
    this.tvRecordTransTip = tvRecordTransTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters generated from a container. The caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneActivityRecordTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the returned view is this layout's root; the requested attach
    // is done on the next lines.
    View root = inflater.inflate(R.layout.microphone_activity_record_translate, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing guards this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneActivityRecordTranslateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups one shared failure exit. Because id is overwritten
    // before each search, the value left after a break identifies exactly which view was missing.
    missingId: {
      id = R.id.include_record_control;
      View includeRecordControl = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordControl == null) {
        break missingId;
      }
      // Built right after its view is found and before line_trans_hor is searched. Anything the
      // nested bind rejects therefore surfaces ahead of the remaining lookups.
      MicrophoneMergeMicRecordControlBinding binding_includeRecordControl = MicrophoneMergeMicRecordControlBinding.bind(includeRecordControl);

      id = R.id.line_trans_hor;
      View lineTransHor = ViewBindings.findChildViewById(rootView, id);
      if (lineTransHor == null) {
        break missingId;
      }

      id = R.id.ll_record_trans;
      RelativeLayout llRecordTrans = ViewBindings.findChildViewById(rootView, id);
      if (llRecordTrans == null) {
        break missingId;
      }

      id = R.id.rv_record_transfer;
      RecyclerView rvRecordTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordTransfer == null) {
        break missingId;
      }

      id = R.id.tv_mic_record_title;
      RTextView tvMicRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_trans_copy;
      RImageView tvRecordTransCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTransCopy == null) {
        break missingId;
      }

      id = R.id.tv_record_trans_do;
      RImageView tvRecordTransDo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTransDo == null) {
        break missingId;
      }

      // The resource id carries a trailing underscore that the field name tvRecordTransDuration
      // drops. Renaming the id in the layout means updating this reference.
      id = R.id.tv_record_trans_duration_;
      RTextView tvRecordTransDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTransDuration == null) {
        break missingId;
      }

      id = R.id.tv_record_trans_export;
      RImageView tvRecordTransExport = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTransExport == null) {
        break missingId;
      }

      id = R.id.tv_record_trans_tip;
      AppCompatTextView tvRecordTransTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTransTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the view passed
      // to bind to be a ConstraintLayout.
      return new MicrophoneActivityRecordTranslateBinding((ConstraintLayout) rootView,
          binding_includeRecordControl, lineTransHor, llRecordTrans, rvRecordTransfer,
          tvMicRecordTitle, tvRecordTransCopy, tvRecordTransDo, tvRecordTransDuration,
          tvRecordTransExport, tvRecordTransTip);
    }
    // Example: if the include and line_trans_hor exist but ll_record_trans does not, id holds
    // R.id.ll_record_trans and the exception message ends in id/ll_record_trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
