/*
 * Resolves the redeem-code layout into seven typed references: an REditText input, a vertical
 * Guideline, a back ImageView, a title ConstraintLayout and three text views. The two inflate
 * overloads create the tree and call bind. bind searches each ID in turn and either returns a
 * binding with all seven references set or throws naming the first missing one. The Guideline is
 * looked up like any other view, so the layout must keep it under that ID or binding fails.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WriteActivityWritingRedeemCodeBinding implements ViewBinding {
  /**
   * Private root of type ConstraintLayout, reached through getRoot. titleLayout below is a
   * separate ConstraintLayout found by ID under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etWritingRedeemInput;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RTextView tvRedeemTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvWritingRedeemExchange;

  private WriteActivityWritingRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etWritingRedeemInput, @NonNull Guideline guideVerticalCenter,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout titleLayout,
      @NonNull RTextView tvRedeemTips, @NonNull TextView tvTitle,
      @NonNull RTextView tvWritingRedeemExchange) {
    this.rootView = rootView;
    this.etWritingRedeemInput = etWritingRedeemInput;
    this.guideVerticalCenter = guideVerticalCenter;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvRedeemTips = tvRedeemTips;
    this.tvTitle = tvTitle;
    this.tvWritingRedeemExchange = tvWritingRedeemExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityWritingRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityWritingRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Only the LayoutParams come from parent, and
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.write_activity_writing_redeem_code, parent, false);
    if (attachToParent) {
      // Adds the root before bind, so the returned binding's root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityWritingRedeemCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is written before each of the seven lookups, in field order from etWritingRedeemInput to
    // tv_writing_redeem_exchange. Example: if titleLayout is absent, the first three lookups
    // succeed and id becomes R.id.titleLayout. The break then skips tvRedeemTips, tvTitle,
    // tv_writing_redeem_exchange and the constructor, and the message names titleLayout.
    missingId: {
      id = R.id.etWritingRedeemInput;
      REditText etWritingRedeemInput = ViewBindings.findChildViewById(rootView, id);
      if (etWritingRedeemInput == null) {
        break missingId;
      }

      id = R.id.guide_vertical_center;
      // A Guideline is a View, so findChildViewById finds it like any other descendant.
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The ID must belong to a ConstraintLayout in the layout. Another view class here gives a
      // ClassCastException, not the missing-view error.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvRedeemTips;
      RTextView tvRedeemTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_writing_redeem_exchange;
      RTextView tvWritingRedeemExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingRedeemExchange == null) {
        break missingId;
      }

      // Reached only when all seven views are found. The cast requires a ConstraintLayout root.
      return new WriteActivityWritingRedeemCodeBinding((ConstraintLayout) rootView,
          etWritingRedeemInput, guideVerticalCenter, ivBack, titleLayout, tvRedeemTips, tvTitle,
          tvWritingRedeemExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown when the block is left by a break, so nothing is returned half filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
