/*
 * Exposes the app_activity_booking_confirm layout through thirteen typed child fields plus its
 * ConstraintLayout root. These include a ProtocolView, an AppointmentTimeView, a person section,
 * address and name texts, and RTextView controls for phone, submit and tip. inflate turns the
 * layout into views, optionally attaches them, and calls bind. bind looks up the thirteen ids one
 * by one in field order and abandons the whole binding at the first missing one, so every field of
 * a returned binding is non-null. The NullPointerException it throws carries the missing id's
 * resource name.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.healthApp.ui.vaccine.confirm.AppointmentTimeView;
import com.selritec.healthApp.widget.ProtocolView;

/** @noinspection ALL*/
public final class AppActivityBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProtocolView cbProtocol;

  /**
   * A nested ConstraintLayout found by id below the root, distinct from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout clSelectedPerson;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final AppointmentTimeView timeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final RTextView tvPhone;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvTip;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AppActivityBookingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProtocolView cbProtocol, @NonNull ConstraintLayout clSelectedPerson,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLoc, @NonNull LinearLayout llAddPerson,
      @NonNull AppointmentTimeView timeView, @NonNull TextView tvAddress,
      @NonNull TextView tvIDCard, @NonNull TextView tvPeopleName, @NonNull RTextView tvPhone,
      @NonNull TextView tvPointName, @NonNull RTextView tvSubmit, @NonNull RTextView tvTip) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.clSelectedPerson = clSelectedPerson;
    this.ivArrow = ivArrow;
    this.ivLoc = ivLoc;
    this.llAddPerson = llAddPerson;
    this.timeView = timeView;
    this.tvAddress = tvAddress;
    this.tvIDCard = tvIDCard;
    this.tvPeopleName = tvPeopleName;
    this.tvPhone = tvPhone;
    this.tvPointName = tvPointName;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attachment is left to
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.app_activity_booking_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBookingConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the failed
    // view. For example, if the layout has no tvIDCard, the first seven lookups succeed and the
    // exception names tvIDCard.
    missingId: {
      id = R.id.cbProtocol;
      ProtocolView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.clSelectedPerson;
      ConstraintLayout clSelectedPerson = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedPerson == null) {
        break missingId;
      }

      // Resource ids with underscores, such as iv_arrow and iv_loc, map to camel-case fields, so
      // searching the layout for the field name will not find the id.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.llAddPerson;
      LinearLayout llAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppointmentTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIDCard;
      TextView tvIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCard == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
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

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      RTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found. A layout
      // whose top element is another type throws ClassCastException here.
      return new AppActivityBookingConfirmBinding((ConstraintLayout) rootView, cbProtocol,
          clSelectedPerson, ivArrow, ivLoc, llAddPerson, timeView, tvAddress, tvIDCard, tvPeopleName,
          tvPhone, tvPointName, tvSubmit, tvTip);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
