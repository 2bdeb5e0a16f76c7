/*
 * Binds the views of the fragment_inspection_userqrcode layout to typed fields. The inflate
 * overloads build the view tree, and bind looks up the five required views, fails on the first
 * absent one and otherwise calls the private constructor. Its bottomLayout field is a nested
 * binding for an included layout, while the other fields hold an ImageView, a MagicIndicator, a
 * ViewPager2 and a TextView.
 */
package com.selritec.healthApp.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.selritec.healthApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentInspectionUserqrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppDialogBottomTitleBinding bottomLayout;

  @NonNull
  public final ImageView ivSelritec;

  /**
   * MagicIndicator comes from the net.lucode.hackware library, so the view with ID magicIndicator
   * must be that class for the lookup's cast to pass.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 personQrcodeInfo;

  @NonNull
  public final TextView qrTitle;

  private FragmentInspectionUserqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDialogBottomTitleBinding bottomLayout, @NonNull ImageView ivSelritec,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 personQrcodeInfo,
      @NonNull TextView qrTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivSelritec = ivSelritec;
    this.magicIndicator = magicIndicator;
    this.personQrcodeInfo = personQrcodeInfo;
    this.qrTitle = qrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionUserqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionUserqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself. parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_userqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionUserqrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order bottom_layout, iv_selritec, magicIndicator, person_qrcode_info,
    // qr_title; the first null breaks out of this labeled block to the error below.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, iv_selritec and the
      // rest are never checked.
      AppDialogBottomTitleBinding bindingBottomLayout = AppDialogBottomTitleBinding.bind(bottomLayout);

      id = R.id.iv_selritec;
      ImageView ivSelritec = ViewBindings.findChildViewById(rootView, id);
      if (ivSelritec == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.person_qrcode_info;
      ViewPager2 personQrcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (personQrcodeInfo == null) {
        break missingId;
      }

      id = R.id.qr_title;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException even when every view was found.
      return new FragmentInspectionUserqrcodeBinding((ConstraintLayout) rootView,
          bindingBottomLayout, ivSelritec, magicIndicator, personQrcodeInfo, qrTitle);
    }
    // id holds the ID of the failed lookup. The message carries its full name, e.g.
    // com.selritec.healthApp:id/qr_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
