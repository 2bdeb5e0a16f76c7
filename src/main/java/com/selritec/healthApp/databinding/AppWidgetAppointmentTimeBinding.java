/*
 * Binds the app_widget_appointment_time layout: a LinearLayout root holding three RecyclerViews
 * and two TextViews. bind looks up the five children in the order rvAM, rvDate, rvPM, tv_am,
 * tv_pm. It builds the binding only when every one is found, and otherwise throws with the name of
 * the first missing id.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class AppWidgetAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAM;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvPM;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvPm;

  /**
   * The three RecyclerView parameters share one type, so swapping rvAM, rvDate and rvPM in a call
   * would still compile. bind passes them in declaration order.
   */
  private AppWidgetAppointmentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAM, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvPM,
      @NonNull TextView tvAm, @NonNull TextView tvPm) {
    this.rootView = rootView;
    this.rvAM = rvAM;
    this.rvDate = rvDate;
    this.rvPM = rvPM;
    this.tvAm = tvAm;
    this.tvPm = tvPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters while
    // bind still runs on the detached root.
    View root = inflater.inflate(R.layout.app_widget_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAM;
      RecyclerView rvAM = ViewBindings.findChildViewById(rootView, id);
      if (rvAM == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvPM;
      RecyclerView rvPM = ViewBindings.findChildViewById(rootView, id);
      if (rvPM == null) {
        break missingId;
      }

      // The id is tv_am while the field is tvAm; the binding field names are camel-case forms of
      // the ids.
      id = R.id.tv_am;
      TextView tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new AppWidgetAppointmentTimeBinding((LinearLayout) rootView, rvAM, rvDate, rvPM, tvAm,
          tvPm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
