/*
 * Binds the fourteen child views of the app_activity_flu_addition layout, rooted at a
 * ConstraintLayout, into final typed fields, six of them CellView and one a PersonPickerView. The
 * two inflate overloads inflate the layout and pass the root to bind, which can also be called on
 * a root inflated elsewhere. bind checks each id in a fixed order and stops at the first one it
 * cannot find, so an instance exists only when every field is non-null. Callers then reach the
 * views through the public fields and the root through getRoot.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.healthApp.ui.vaccine.view.PersonPickerView;
import com.selritec.healthApp.widget.CellView;

public final class AppActivityFluAdditionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout with the same type as the root; only its id tells them apart in
   * bind.
   */
  @NonNull
  public final ConstraintLayout clSelectedPerson;

  @NonNull
  public final CellView cvCity;

  @NonNull
  public final CellView cvCommunity;

  @NonNull
  public final CellView cvDistrict;

  @NonNull
  public final CellView cvHasHuJi;

  @NonNull
  public final CellView cvHasSheBao;

  @NonNull
  public final CellView cvProvince;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final PersonPickerView ppv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final RTextView tvPhone;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvTitleYyr;

  /**
   * Private, so the only way in is bind, after all fourteen lookups have succeeded; it only stores
   * what it is given.
   */
  private AppActivityFluAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedPerson, @NonNull CellView cvCity,
      @NonNull CellView cvCommunity, @NonNull CellView cvDistrict, @NonNull CellView cvHasHuJi,
      @NonNull CellView cvHasSheBao, @NonNull CellView cvProvince, @NonNull ImageView ivLoc,
      @NonNull PersonPickerView ppv, @NonNull TextView tvAddress, @NonNull RTextView tvNext,
      @NonNull RTextView tvPhone, @NonNull TextView tvPointName, @NonNull TextView tvTitleYyr) {
    this.rootView = rootView;
    this.clSelectedPerson = clSelectedPerson;
    this.cvCity = cvCity;
    this.cvCommunity = cvCommunity;
    this.cvDistrict = cvDistrict;
    this.cvHasHuJi = cvHasHuJi;
    this.cvHasSheBao = cvHasSheBao;
    this.cvProvince = cvProvince;
    this.ivLoc = ivLoc;
    this.ppv = ppv;
    this.tvAddress = tvAddress;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPointName = tvPointName;
    this.tvTitleYyr = tvTitleYyr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFluAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFluAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; the parent only shapes layout params, and the
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_flu_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFluAdditionBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written before its search, so a break leaves id pointing at the first missing
    // view in this order and skips the rest.
    missingId: {
      id = R.id.clSelectedPerson;
      ConstraintLayout clSelectedPerson = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedPerson == null) {
        break missingId;
      }

      id = R.id.cvCity;
      CellView cvCity = ViewBindings.findChildViewById(rootView, id);
      if (cvCity == null) {
        break missingId;
      }

      id = R.id.cvCommunity;
      CellView cvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (cvCommunity == null) {
        break missingId;
      }

      id = R.id.cvDistrict;
      CellView cvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (cvDistrict == null) {
        break missingId;
      }

      id = R.id.cvHasHuJi;
      CellView cvHasHuJi = ViewBindings.findChildViewById(rootView, id);
      if (cvHasHuJi == null) {
        break missingId;
      }

      id = R.id.cvHasSheBao;
      CellView cvHasSheBao = ViewBindings.findChildViewById(rootView, id);
      if (cvHasSheBao == null) {
        break missingId;
      }

      id = R.id.cvProvince;
      CellView cvProvince = ViewBindings.findChildViewById(rootView, id);
      if (cvProvince == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is ivLoc; bind pairs them one to one, so
      // renaming the id in the layout means updating this lookup.
      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ppv;
      // The lookup result is typed by the assignment, so a view of another type under this id
      // fails with ClassCastException rather than taking the missing-id path.
      PersonPickerView ppv = ViewBindings.findChildViewById(rootView, id);
      if (ppv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camelCase field; it is the last check, so passing it
      // means all fourteen views were found.
      id = R.id.tv_title_yyr;
      TextView tvTitleYyr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYyr == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new AppActivityFluAdditionBinding((ConstraintLayout) rootView, clSelectedPerson,
          cvCity, cvCommunity, cvDistrict, cvHasHuJi, cvHasSheBao, cvProvince, ivLoc, ppv,
          tvAddress, tvNext, tvPhone, tvPointName, tvTitleYyr);
    }
    // For example, if the first seven lookups succeed but iv_loc is absent, id still holds
    // R.id.iv_loc, and the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
