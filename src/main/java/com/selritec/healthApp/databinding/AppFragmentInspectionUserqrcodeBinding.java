/*
 * Gives typed, non-null references to the views of the app_fragment_inspection_userqrcode layout:
 * an image, a MagicIndicator, a ViewPager2, a title text and a status view. The inflate overloads
 * inflate that layout and pass its root to bind, which finds each view by id in a fixed order.
 * bind returns a binding only when all five are found and otherwise throws naming the first absent
 * id.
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

import com.selritec.base.widget.StatusView;
import com.selritec.healthApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppFragmentInspectionUserqrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelritec;

  /**
   * Paired in the layout with personQrcodeInfo; the binding only holds both references, and any
   * syncing between them happens outside this file.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 personQrcodeInfo;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final StatusView statusBar;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private AppFragmentInspectionUserqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelritec, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 personQrcodeInfo, @NonNull TextView qrTitle,
      @NonNull StatusView statusBar) {
    this.rootView = rootView;
    this.ivSelritec = ivSelritec;
    this.magicIndicator = magicIndicator;
    this.personQrcodeInfo = personQrcodeInfo;
    this.qrTitle = qrTitle;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentInspectionUserqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentInspectionUserqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.app_fragment_inspection_userqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentInspectionUserqrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this labeled block with id set to the view that was not found; the
    // only normal way out of the block is the return at its end.
    missingId: {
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

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five children were found.
      return new AppFragmentInspectionUserqrcodeBinding((ConstraintLayout) rootView, ivSelritec,
          magicIndicator, personQrcodeInfo, qrTitle, statusBar);
    }
    // Builds the error message from the full resource name of the id that failed, e.g. one ending
    // in id/qr_title when the title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
