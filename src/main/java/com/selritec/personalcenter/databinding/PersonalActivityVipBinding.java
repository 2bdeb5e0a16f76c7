/*
 * Binds the twenty-four child views of the personal_activity_vip layout to public final fields.
 * These include three RecyclerViews, a NestedScrollView, a checkbox and several images, texts and
 * plain views, while the root is kept privately as a ConstraintLayout. Both inflate overloads
 * build the tree and pass its root to bind, and bind can also be used on a tree inflated
 * elsewhere. bind looks each ID up in field order and constructs the binding only once all are
 * found, so every field of any instance is non-null. The first missing ID stops the search and is
 * reported in a NullPointerException.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.selritec.base.widget.StatusView;
import com.selritec.personalcenter.R;

public final class PersonalActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view under R.id.bg_refueling_bag_header, an ID not spelled like the field.
   */
  @NonNull
  public final AppCompatImageView bgRefuelingBagHeader;

  @NonNull
  public final RCheckBox checkbox;

  /**
   * A ConstraintLayout inside the root, distinct from rootView. It is found by
   * R.id.clRefuelingBag.
   */
  @NonNull
  public final ConstraintLayout clRefuelingBag;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View interval2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found under R.id.ivBenefit_title_bg, an ID that mixes camel case and snake case.
   */
  @NonNull
  public final ImageView ivBenefitTitleBg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivPlanBg;

  /**
   * Typed AppCompatTextView despite its iv prefix, and found under R.id.iv_refueling_header. A
   * cast of this field to ImageView would fail.
   */
  @NonNull
  public final AppCompatTextView ivRefuelingHeader;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvRefuelingBag;

  /**
   * A scroll container nested under the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBuySpec;

  @NonNull
  public final TextView tvPurchaseRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vTitleBg;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The arguments follow the field order.
   */
  private PersonalActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgRefuelingBagHeader, @NonNull RCheckBox checkbox,
      @NonNull ConstraintLayout clRefuelingBag, @NonNull View interval2, @NonNull ImageView ivBack,
      @NonNull ImageView ivBenefitTitleBg, @NonNull ImageView ivBuy, @NonNull ImageView ivPlanBg,
      @NonNull AppCompatTextView ivRefuelingHeader, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvBenefit, @NonNull RecyclerView rvPlan,
      @NonNull RecyclerView rvRefuelingBag, @NonNull NestedScrollView scrollview,
      @NonNull StatusView statusBar, @NonNull TextView tvAmount, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvBuySpec, @NonNull TextView tvPurchaseRecord, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull View vLineLeft, @NonNull View vLineRight,
      @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.bgRefuelingBagHeader = bgRefuelingBagHeader;
    this.checkbox = checkbox;
    this.clRefuelingBag = clRefuelingBag;
    this.interval2 = interval2;
    this.ivBack = ivBack;
    this.ivBenefitTitleBg = ivBenefitTitleBg;
    this.ivBuy = ivBuy;
    this.ivPlanBg = ivPlanBg;
    this.ivRefuelingHeader = ivRefuelingHeader;
    this.ivTopBg = ivTopBg;
    this.rvBenefit = rvBenefit;
    this.rvPlan = rvPlan;
    this.rvRefuelingBag = rvRefuelingBag;
    this.scrollview = scrollview;
    this.statusBar = statusBar;
    this.tvAmount = tvAmount;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBuySpec = tvBuySpec;
    this.tvPurchaseRecord = tvPurchaseRecord;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.vTitleBg = vTitleBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the returned View is the layout root and not the parent. The parent, if
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.personal_activity_vip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id on the first missing view. For
    // example, if rvPlan is absent, id is R.id.rvPlan when the break runs, the lookups from
    // rvRefuelingBag on are skipped, and the message names rvPlan even if later views are absent
    // too.
    missingId: {
      id = R.id.bg_refueling_bag_header;
      // findChildViewById is generic and its type comes from the local variable. If the view under
      // this ID is another class, the assignment throws a ClassCastException instead of yielding
      // null.
      AppCompatImageView bgRefuelingBagHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgRefuelingBagHeader == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clRefuelingBag;
      ConstraintLayout clRefuelingBag = ViewBindings.findChildViewById(rootView, id);
      if (clRefuelingBag == null) {
        break missingId;
      }

      id = R.id.interval2;
      View interval2 = ViewBindings.findChildViewById(rootView, id);
      if (interval2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBenefit_title_bg;
      ImageView ivBenefitTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitTitleBg == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivPlanBg;
      ImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBg == null) {
        break missingId;
      }

      id = R.id.iv_refueling_header;
      AppCompatTextView ivRefuelingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuelingHeader == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rvRefuelingBag;
      RecyclerView rvRefuelingBag = ViewBindings.findChildViewById(rootView, id);
      if (rvRefuelingBag == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvBuySpec;
      TextView tvBuySpec = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySpec == null) {
        break missingId;
      }

      id = R.id.tvPurchaseRecord;
      TextView tvPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vLineLeft;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.vLineRight;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null. The root cast throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PersonalActivityVipBinding((ConstraintLayout) rootView, bgRefuelingBagHeader,
          checkbox, clRefuelingBag, interval2, ivBack, ivBenefitTitleBg, ivBuy, ivPlanBg,
          ivRefuelingHeader, ivTopBg, rvBenefit, rvPlan, rvRefuelingBag, scrollview, statusBar,
          tvAmount, tvBenefitTitle, tvBuySpec, tvPurchaseRecord, tvTitle, v1, vLineLeft, vLineRight,
          vTitleBg);
    }
    // Converts the int ID into a readable resource name such as package:id/rvPlan for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
