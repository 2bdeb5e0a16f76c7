/*
 * Gives typed access to the vaccine list screen: a LinearLayout root with a location tip row, two
 * recycler views, three text views and two styled text views. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up each of the eight children by id, in
 * field order, and hands them to the private constructor. If any lookup returns null, bind throws
 * before a binding exists, so a returned instance never has a null field.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppActivityVaccineListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after the cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocationTip;

  @NonNull
  public final RecyclerView rvVaccineAddress;

  @NonNull
  public final RecyclerView rvVaccineType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final RTextView tvLocation;

  @NonNull
  public final RTextView tvLookMore;

  @NonNull
  public final TextView tvName;

  private AppActivityVaccineListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationTip, @NonNull RecyclerView rvVaccineAddress,
      @NonNull RecyclerView rvVaccineType, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull RTextView tvLocation, @NonNull RTextView tvLookMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llLocationTip = llLocationTip;
    this.rvVaccineAddress = rvVaccineAddress;
    this.rvVaccineType = rvVaccineType;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvLocation = tvLocation;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // the false flag defers attaching. The next lines attach only on request and then need a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_activity_vaccine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVaccineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every miss jumps straight past the return with id set to the failing view. For example, if
    // both llLocationTip and tvName are missing, id stays at R.id.llLocationTip, because the
    // search stops at the first miss and never reaches tvName.
    missingId: {
      id = R.id.llLocationTip;
      LinearLayout llLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (llLocationTip == null) {
        break missingId;
      }

      id = R.id.rvVaccineAddress;
      RecyclerView rvVaccineAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccineAddress == null) {
        break missingId;
      }

      id = R.id.rvVaccineType;
      RecyclerView rvVaccineType = ViewBindings.findChildViewById(rootView, id);
      if (rvVaccineType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      RTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      RTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppActivityVaccineListBinding((LinearLayout) rootView, llLocationTip,
          rvVaccineAddress, rvVaccineType, tvDesc, tvDetail, tvLocation, tvLookMore, tvName);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. This local holds the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
