/*
 * Inflates the my-writing layout, or wraps a view already inflated from it, and hands back typed
 * references to seven of its child views: one RConstraintLayout, three RTextViews and three
 * MineItemViews. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order. It either builds the object with every reference filled or throws an exception naming the
 * first ID it could not find. The root of the view passed in must be a ConstraintLayout, because
 * bind casts it to that type.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.MineItemView;
import com.selritec.writing.R;

public final class WriteActivityMyWritingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is reachable only through getRoot, while the child references
   * below are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clPayHead;

  @NonNull
  public final RTextView tvWritingPay;

  @NonNull
  public final RTextView tvWritingPayAmount;

  @NonNull
  public final RTextView tvWritingPayBean;

  @NonNull
  public final MineItemView wiringActivityCenter;

  @NonNull
  public final MineItemView writingMyOrder;

  @NonNull
  public final MineItemView writingRedeemCode;

  private WriteActivityMyWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clPayHead, @NonNull RTextView tvWritingPay,
      @NonNull RTextView tvWritingPayAmount, @NonNull RTextView tvWritingPayBean,
      @NonNull MineItemView wiringActivityCenter, @NonNull MineItemView writingMyOrder,
      @NonNull MineItemView writingRedeemCode) {
    this.rootView = rootView;
    this.clPayHead = clPayHead;
    this.tvWritingPay = tvWritingPay;
    this.tvWritingPayAmount = tvWritingPayAmount;
    this.tvWritingPayBean = tvWritingPayBean;
    this.wiringActivityCenter = wiringActivityCenter;
    this.writingMyOrder = writingMyOrder;
    this.writingRedeemCode = writingRedeemCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityMyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityMyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // LayoutParams for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.write_activity_my_writing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added to the parent before its children are
      // looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityMyWritingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Labeled block. Each step writes the ID into id before its lookup, so a break leaves id
    // holding exactly the ID that failed. Example: if tv_writing_pay_amount is absent, cl_pay_head
    // and tv_writing_pay succeed and id becomes R.id.tv_writing_pay_amount. The lookup then
    // returns null, and the break skips the remaining four lookups and the constructor.
    missingId: {
      id = R.id.cl_pay_head;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches. A view of a different class under this ID fails at the
      // assignment with a ClassCastException rather than reaching the missing-view error.
      RConstraintLayout clPayHead = ViewBindings.findChildViewById(rootView, id);
      if (clPayHead == null) {
        break missingId;
      }

      id = R.id.tv_writing_pay;
      RTextView tvWritingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingPay == null) {
        break missingId;
      }

      id = R.id.tv_writing_pay_amount;
      RTextView tvWritingPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_writing_pay_bean;
      RTextView tvWritingPayBean = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingPayBean == null) {
        break missingId;
      }

      id = R.id.wiring_activity_center;
      MineItemView wiringActivityCenter = ViewBindings.findChildViewById(rootView, id);
      if (wiringActivityCenter == null) {
        break missingId;
      }

      id = R.id.writing_my_order;
      MineItemView writingMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (writingMyOrder == null) {
        break missingId;
      }

      id = R.id.writing_redeem_code;
      MineItemView writingRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (writingRedeemCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout root to be
      // a ConstraintLayout.
      return new WriteActivityMyWritingBinding((ConstraintLayout) rootView, clPayHead,
          tvWritingPay, tvWritingPayAmount, tvWritingPayBean, wiringActivityCenter, writingMyOrder,
          writingRedeemCode);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so no partial binding is ever returned and callers of inflate or
    // bind are not forced to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
