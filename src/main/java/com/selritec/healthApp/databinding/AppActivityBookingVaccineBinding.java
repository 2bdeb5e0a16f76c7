/*
 * Binds the app_activity_booking_vaccine layout, whose root is a ScrollView, to two
 * RConstraintLayout sections, a banner image, two RecyclerViews and one TextView. inflate produces
 * the view tree and hands it to bind, which looks up the six ids in field order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
 * getRoot returns the ScrollView typed as such.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.selritec.healthApp.R;

/** @noinspection ALL*/
public final class AppActivityBookingVaccineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields clCrzq, clEtzq and tvEtzq come from the underscored ids cl_crzq, cl_etzq and
   * tv_etzq.
   */
  @NonNull
  public final RConstraintLayout clCrzq;

  @NonNull
  public final RConstraintLayout clEtzq;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final RecyclerView rvGeneral;

  @NonNull
  public final TextView tvEtzq;

  private AppActivityBookingVaccineBinding(@NonNull ScrollView rootView,
      @NonNull RConstraintLayout clCrzq, @NonNull RConstraintLayout clEtzq,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rvChildren,
      @NonNull RecyclerView rvGeneral, @NonNull TextView tvEtzq) {
    this.rootView = rootView;
    this.clCrzq = clCrzq;
    this.clEtzq = clEtzq;
    this.ivBanner = ivBanner;
    this.rvChildren = rvChildren;
    this.rvGeneral = rvGeneral;
    this.tvEtzq = tvEtzq;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBookingVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBookingVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only borrows its layout params. The explicit addView then
    // attaches the view once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_booking_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBookingVaccineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view. If
    // rvGeneral is absent, four lookups succeed and the message names rvGeneral.
    missingId: {
      id = R.id.cl_crzq;
      RConstraintLayout clCrzq = ViewBindings.findChildViewById(rootView, id);
      if (clCrzq == null) {
        break missingId;
      }

      id = R.id.cl_etzq;
      RConstraintLayout clEtzq = ViewBindings.findChildViewById(rootView, id);
      if (clEtzq == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.rvGeneral;
      RecyclerView rvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_etzq;
      TextView tvEtzq = ViewBindings.findChildViewById(rootView, id);
      if (tvEtzq == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. Any other top element throws
      // ClassCastException, even when all children exist.
      return new AppActivityBookingVaccineBinding((ScrollView) rootView, clCrzq, clEtzq, ivBanner,
          rvChildren, rvGeneral, tvEtzq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
