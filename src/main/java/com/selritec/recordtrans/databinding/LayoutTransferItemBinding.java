/*
 * Gives typed access to the transfer item layout, whose ConstraintLayout root holds two text
 * lines. bind checks that both text views exist and reports the first missing id.
 */
package com.selritec.recordtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.recordtrans.R;

public final class LayoutTransferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clRecordTransferRoot;

  @NonNull
  public final AppCompatTextView tvLineOne;

  @NonNull
  public final AppCompatTextView tvLineTwo;

  private LayoutTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordTransferRoot, @NonNull AppCompatTextView tvLineOne,
      @NonNull AppCompatTextView tvLineTwo) {
    this.rootView = rootView;
    this.clRecordTransferRoot = clRecordTransferRoot;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind gets this layout's root and not the
    // parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    ConstraintLayout clRecordTransferRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Line one is checked before line two, so if both are missing, the error names tv_line_one.
      id = R.id.tv_line_one;
      AppCompatTextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      id = R.id.tv_line_two;
      AppCompatTextView tvLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTwo == null) {
        break missingId;
      }

      return new LayoutTransferItemBinding((ConstraintLayout) rootView, clRecordTransferRoot,
          tvLineOne, tvLineTwo);
    }
    // id still holds the lookup that failed, giving a message that ends in the resource name, such
    // as id/tv_line_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
