/*
 * Binds the activity_my_device layout to six typed fields: a banner, back and background images, a
 * device list, a status bar and a title. inflate builds the tree, optionally adds it to a parent,
 * then calls bind. bind looks up each id in turn, stops at the first one missing, and reports that
 * id's resource name in a NullPointerException. The root must be a ConstraintLayout, or the cast
 * in bind fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.BannerView;
import com.selritec.base.widget.StatusView;
import com.selritec.healthApp.R;

/** @noinspection ALL*/
public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull RecyclerView rvDevices,
      @NonNull StatusView statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvDevices = rvDevices;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params be generated without attaching. A
    // view inflated attached and then added again would already have a parent, so addView below is
    // the only attach step.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, if ivBg is missing, the block exits after the
    // third lookup with id equal to R.id.ivBg.
    missingId: {
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyDeviceBinding((ConstraintLayout) rootView, banner, ivBack, ivBg,
          rvDevices, statusBar, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, which reads more clearly in a crash
    // log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
