/*
 * Binds the pay-finish layout, either by inflating it or by wrapping an existing view, and
 * resolves two image views and four text views by ID into public final fields. inflate creates the
 * view tree and passes it to bind. bind checks each ID in order and throws on the first one
 * absent, so a returned object never holds a null reference. The layout root must be a
 * ConstraintLayout.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.writing.R;

public final class WriteActivityPayFinishBinding implements ViewBinding {
  /**
   * Private root, reached only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayResult;

  private WriteActivityPayFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBar, @NonNull ImageView ivPayResult, @NonNull TextView tvAmount,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderId, @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivPayResult = ivPayResult;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderId = tvOrderId;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root keeps whatever LayoutParams the inflater
    // gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityPayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true, the root is added by
    // addView after inflation, and bind runs on it in both cases.
    View root = inflater.inflate(R.layout.write_activity_pay_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityPayFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Lookup order is ivBar, ivPayResult, tvAmount, tvCreateTime, tvOrderId, tvPayResult. id is
    // set before each lookup so the error below can name the one that failed. If ivPayResult is
    // absent, id is R.id.ivPayResult when the break leaves the block, and tvAmount onward are
    // never searched.
    missingId: {
      id = R.id.ivBar;
      // Only views below rootView are searched. A view of another class under this ID gives a
      // ClassCastException at the assignment.
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ivPayResult;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPayResult;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WriteActivityPayFinishBinding((ConstraintLayout) rootView, ivBar, ivPayResult,
          tvAmount, tvCreateTime, tvOrderId, tvPayResult);
    }
    // Converts the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
