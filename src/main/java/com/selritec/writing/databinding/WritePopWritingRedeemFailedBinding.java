/*
 * Gives typed access to the two RTextViews, tvRedeemFailedMsg and tvRedeemIKnow, under the
 * ConstraintLayout root of the write_pop_writing_redeem_failed layout, built through inflate or
 * bind.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WritePopWritingRedeemFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvRedeemFailedMsg;

  @NonNull
  public final RTextView tvRedeemIKnow;

  private WritePopWritingRedeemFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvRedeemFailedMsg, @NonNull RTextView tvRedeemIKnow) {
    this.rootView = rootView;
    this.tvRedeemFailedMsg = tvRedeemFailedMsg;
    this.tvRedeemIKnow = tvRedeemIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritePopWritingRedeemFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePopWritingRedeemFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root for bind; the manual
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.write_pop_writing_redeem_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePopWritingRedeemFailedBinding bind(@NonNull View rootView) {
    int id;
    // If tvRedeemFailedMsg is missing, the break leaves id on it and tvRedeemIKnow is never
    // searched.
    missingId: {
      id = R.id.tvRedeemFailedMsg;
      RTextView tvRedeemFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemFailedMsg == null) {
        break missingId;
      }

      // The redeem-success binding looks up this same id. Each search is limited to its own
      // rootView's subtree, so the two layouts do not clash.
      id = R.id.tvRedeemIKnow;
      RTextView tvRedeemIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIKnow == null) {
        break missingId;
      }

      return new WritePopWritingRedeemFailedBinding((ConstraintLayout) rootView, tvRedeemFailedMsg,
          tvRedeemIKnow);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
