/*
 * Gives typed access to the views of the write_pop_writing_redeem_success layout: a
 * LinearLayoutCompat and three RTextViews under a ConstraintLayout root. inflate always ends in
 * bind, which finds all four children by id or throws naming the first missing one.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WritePopWritingRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id ll_redeem_success_, whose trailing underscore the field name drops, so
   * searching the layout by field name will not find it.
   */
  @NonNull
  public final LinearLayoutCompat llRedeemSuccess;

  @NonNull
  public final RTextView tvRedeemIKnow;

  @NonNull
  public final RTextView tvRedeemSuccessMsg;

  @NonNull
  public final RTextView tvRedeemToUse;

  private WritePopWritingRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRedeemSuccess, @NonNull RTextView tvRedeemIKnow,
      @NonNull RTextView tvRedeemSuccessMsg, @NonNull RTextView tvRedeemToUse) {
    this.rootView = rootView;
    this.llRedeemSuccess = llRedeemSuccess;
    this.tvRedeemIKnow = tvRedeemIKnow;
    this.tvRedeemSuccessMsg = tvRedeemSuccessMsg;
    this.tvRedeemToUse = tvRedeemToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritePopWritingRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePopWritingRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root rather than parent; the later addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.write_pop_writing_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePopWritingRedeemSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The order is llRedeemSuccess, tvRedeemIKnow, tvRedeemSuccessMsg, tvRedeemToUse. id holds the
    // current step's id, so a break reports the first one missing.
    missingId: {
      id = R.id.ll_redeem_success_;
      LinearLayoutCompat llRedeemSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemSuccess == null) {
        break missingId;
      }

      id = R.id.tvRedeemIKnow;
      RTextView tvRedeemIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIKnow == null) {
        break missingId;
      }

      id = R.id.tvRedeemSuccessMsg;
      RTextView tvRedeemSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tvRedeemToUse;
      RTextView tvRedeemToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemToUse == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new WritePopWritingRedeemSuccessBinding((ConstraintLayout) rootView, llRedeemSuccess,
          tvRedeemIKnow, tvRedeemSuccessMsg, tvRedeemToUse);
    }
    // Turns the failing id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
