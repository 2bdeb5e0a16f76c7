/*
 * Gives typed access to the six views of activity_booking_vaccine under its ScrollView root: two
 * RConstraintLayout containers, an ImageView, two RecyclerViews and a TextView. inflate produces
 * the view tree and passes its root to bind. bind looks up each view by id and either returns a
 * complete binding or throws, naming the missing id. The fields are final, so the binding stays
 * tied to the views it was built with.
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

public final class ActivityBookingVaccineBinding implements ViewBinding {
  /**
   * The ScrollView root is the view bind receives and casts.
   */
  @NonNull
  private final ScrollView rootView;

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

  private ActivityBookingVaccineBinding(@NonNull ScrollView rootView,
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
  public static ActivityBookingVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_booking_vaccine, parent, false);
    // Attaching is optional and needs a non-null parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingVaccineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves id pointing at the first view not
    // found. Views are checked in the order cl_crzq, cl_etzq, ivBanner, rvChildren, rvGeneral,
    // tv_etzq.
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

      // rootView has to be a ScrollView for this cast to succeed.
      return new ActivityBookingVaccineBinding((ScrollView) rootView, clCrzq, clEtzq, ivBanner,
          rvChildren, rvGeneral, tvEtzq);
    }
    // Reached only after a break, this converts the id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
