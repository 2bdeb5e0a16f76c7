/*
 * Gives typed, non-null references to the views of the app_fragment_inspection_home layout: a
 * banner, two images, two RecyclerViews, a status view, a city label and an included
 * health-service section. The inflate overloads inflate that layout and pass its root to bind;
 * bind can also be called on a tree already inflated from it. bind resolves every view by id once,
 * so the fields are fixed for the life of the object and never looked up again.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.BannerView;
import com.selritec.base.widget.StatusView;
import com.selritec.healthApp.R;

public final class AppFragmentInspectionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView ivNotifyTitle;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Holds the nested binding rather than the include's container view, so callers reach the
   * include's children through it.
   */
  @NonNull
  public final AppIncludeHomeHealthServiceBinding moduleHealthService;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final RecyclerView rvVaccineCategory;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final RTextView tvCity;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private AppFragmentInspectionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner, @NonNull ImageView ivNotifyTitle, @NonNull ImageView ivQrcode,
      @NonNull AppIncludeHomeHealthServiceBinding moduleHealthService,
      @NonNull RecyclerView rvNotify, @NonNull RecyclerView rvVaccineCategory,
      @NonNull StatusView statusBar, @NonNull RTextView tvCity) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivNotifyTitle = ivNotifyTitle;
    this.ivQrcode = ivQrcode;
    this.moduleHealthService = moduleHealthService;
    this.rvNotify = rvNotify;
    this.rvVaccineCategory = rvVaccineCategory;
    this.statusBar = statusBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentInspectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root cannot be resolved against a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentInspectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent, which
    // is the view bind needs; the parent is still used to build matching layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.app_fragment_inspection_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentInspectionHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed;
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.banner;
      // The view type comes from the assignment target, so a view with this id but of another type
      // fails with ClassCastException instead of arriving here as null.
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_notify_title;
      ImageView ivNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyTitle == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.moduleHealthService;
      View moduleHealthService = ViewBindings.findChildViewById(rootView, id);
      if (moduleHealthService == null) {
        break missingId;
      }
      // Only the include's outer view is checked here; its children are resolved by the nested
      // binding's own bind.
      AppIncludeHomeHealthServiceBinding binding_moduleHealthService = AppIncludeHomeHealthServiceBinding.bind(moduleHealthService);

      id = R.id.rvNotify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.rvVaccineCategory;
      RecyclerView rvVaccineCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccineCategory == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      RTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new AppFragmentInspectionHomeBinding((ConstraintLayout) rootView, banner, ivNotifyTitle,
          ivQrcode, binding_moduleHealthService, rvNotify, rvVaccineCategory, statusBar, tvCity);
    }
    // getResourceName gives the full resource name, so a missing city label is reported with a
    // name ending in id/tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
