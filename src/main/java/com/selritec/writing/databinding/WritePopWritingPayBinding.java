/*
 * Gives typed access to the views of the write_pop_writing_pay layout: a ConstraintLayout root
 * containing the fl_pop_pay_head frame, two RLinearLayout sections, the RecyclerViews rvList and
 * rvShows, and four RTextViews, tvDoPay plus three protocol texts. Callers inflate the layout or
 * bind an existing view, then reach children through the public fields and the root through
 * getRoot. Construction succeeds only when all nine children are found under the root.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WritePopWritingPayBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot is the only way to reach it, so callers attach
   * this view rather than a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPopPayHead;

  @NonNull
  public final RLinearLayout llChoosePayAmount;

  @NonNull
  public final RLinearLayout llChoosePayShows;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvShows;

  @NonNull
  public final RTextView tvDoPay;

  @NonNull
  public final RTextView tvPopProtocolCharge;

  @NonNull
  public final RTextView tvPopProtocolPrivacy;

  @NonNull
  public final RTextView tvPopProtocolUser;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   */
  private WritePopWritingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPopPayHead, @NonNull RLinearLayout llChoosePayAmount,
      @NonNull RLinearLayout llChoosePayShows, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvShows, @NonNull RTextView tvDoPay,
      @NonNull RTextView tvPopProtocolCharge, @NonNull RTextView tvPopProtocolPrivacy,
      @NonNull RTextView tvPopProtocolUser) {
    this.rootView = rootView;
    this.flPopPayHead = flPopPayHead;
    this.llChoosePayAmount = llChoosePayAmount;
    this.llChoosePayShows = llChoosePayShows;
    this.rvList = rvList;
    this.rvShows = rvShows;
    this.tvDoPay = tvDoPay;
    this.tvPopProtocolCharge = tvPopProtocolCharge;
    this.tvPopProtocolPrivacy = tvPopProtocolPrivacy;
    this.tvPopProtocolUser = tvPopProtocolUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritePopWritingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePopWritingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs. When parent is given it still supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.write_pop_writing_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePopWritingPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one records its id first, so a break leaves id on
    // the first missing view. For example, a missing rvList stops the search before rvShows or any
    // RTextView is checked.
    missingId: {
      id = R.id.fl_pop_pay_head;
      FrameLayout flPopPayHead = ViewBindings.findChildViewById(rootView, id);
      if (flPopPayHead == null) {
        break missingId;
      }

      id = R.id.ll_choose_pay_amount;
      RLinearLayout llChoosePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePayAmount == null) {
        break missingId;
      }

      id = R.id.ll_choose_pay_shows;
      RLinearLayout llChoosePayShows = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePayShows == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvShows;
      RecyclerView rvShows = ViewBindings.findChildViewById(rootView, id);
      if (rvShows == null) {
        break missingId;
      }

      id = R.id.tv_do_pay;
      RTextView tvDoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDoPay == null) {
        break missingId;
      }

      id = R.id.tv_pop_protocol_charge;
      RTextView tvPopProtocolCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPopProtocolCharge == null) {
        break missingId;
      }

      id = R.id.tv_pop_protocol_privacy;
      RTextView tvPopProtocolPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopProtocolPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pop_protocol_user;
      RTextView tvPopProtocolUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPopProtocolUser == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new WritePopWritingPayBinding((ConstraintLayout) rootView, flPopPayHead,
          llChoosePayAmount, llChoosePayShows, rvList, rvShows, tvDoPay, tvPopProtocolCharge,
          tvPopProtocolPrivacy, tvPopProtocolUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
