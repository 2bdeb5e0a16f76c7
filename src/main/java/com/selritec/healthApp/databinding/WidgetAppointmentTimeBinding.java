/*
 * Gives typed access to the widget_appointment_time layout: a LinearLayout root with three
 * RecyclerViews and two TextViews. inflate builds the view tree and then calls bind, which finds
 * the five children one by one in a fixed order. The first one not found ends the search, and its
 * resource name goes into a NullPointerException, so a caller never gets a binding with a null
 * field.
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

public final class WidgetAppointmentTimeBinding implements ViewBinding {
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

  private WidgetAppointmentTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAM,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvPM, @NonNull TextView tvAm,
      @NonNull TextView tvPm) {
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
  public static WidgetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so a caller placing it into a container later must set its layout
    // params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.widget_appointment_time, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppointmentTimeBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvAM;
      // The lookups run in field order, and the first failure decides the error. For example, if
      // rvDate and rvPM are both missing, id holds R.id.rvDate at the break, and only rvDate is
      // named.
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

      // Reached only when all five views were found, so every field of the binding is non-null.
      return new WidgetAppointmentTimeBinding((LinearLayout) rootView, rvAM, rvDate, rvPM, tvAm,
          tvPm);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // com.selritec.healthApp:id/rvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
