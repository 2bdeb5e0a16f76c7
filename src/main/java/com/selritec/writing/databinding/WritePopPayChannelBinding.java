/*
 * Gives typed access to the views of the write_pop_pay_channel layout, whose root is an
 * RConstraintLayout holding ivClose, rvChancel, tvAmount, tvPay, tvTitle, tvYuan and v1. Both
 * inflate overloads end in bind, which looks up every child by id and builds an instance only when
 * all seven are found; otherwise it throws, naming the first missing id.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WritePopPayChannelBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChancel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final View v1;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private WritePopPayChannelBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvChancel, @NonNull TextView tvAmount, @NonNull RTextView tvPay,
      @NonNull TextView tvTitle, @NonNull TextView tvYuan, @NonNull View v1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvChancel = rvChancel;
    this.tvAmount = tvAmount;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritePopPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritePopPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while parent
    // can still supply layout params. Attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.write_pop_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritePopPayChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id holding the first missing
    // view. For example, if tvPay is absent, tvTitle, tvYuan and v1 are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvChancel;
      RecyclerView rvChancel = ViewBindings.findChildViewById(rootView, id);
      if (rvChancel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new WritePopPayChannelBinding((RConstraintLayout) rootView, ivClose, rvChancel,
          tvAmount, tvPay, tvTitle, tvYuan, v1);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
