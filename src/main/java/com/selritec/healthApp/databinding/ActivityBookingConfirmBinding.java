/*
 * Resolves the thirteen views of the activity_booking_confirm layout, among them a ProtocolView,
 * an AppointmentTimeView and three RTextViews, and keeps them with the ConstraintLayout root.
 * inflate builds the view tree and forwards its root to bind. bind looks up each view in a fixed
 * order and throws at the first one that is absent, naming it; otherwise it passes all of them to
 * the private constructor. Once built, the binding returns the same views every time, and getRoot
 * returns the root passed to bind.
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

public final class ActivityBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProtocolView cbProtocol;

  /**
   * clSelectedPerson is a ConstraintLayout nested under the root and is distinct from rootView.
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
   * The arguments follow the same order as the lookups in bind. The constructor does no checks,
   * because bind has already rejected any null view.
   */
  private ActivityBookingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProtocolView cbProtocol, @NonNull ConstraintLayout clSelectedPerson,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLoc, @NonNull LinearLayout llAddPerson,
      @NonNull AppointmentTimeView timeView, @NonNull TextView tvAddress, @NonNull TextView tvIDCard,
      @NonNull TextView tvPeopleName, @NonNull RTextView tvPhone, @NonNull TextView tvPointName,
      @NonNull RTextView tvSubmit, @NonNull RTextView tvTip) {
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
  public static ActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching; the caller can attach the result later through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning this layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_booking_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null leaves the labeled block with id still
    // holding that view's id. For example, if cbProtocol is present but timeView and tvTip are
    // missing, the message names timeView only.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBookingConfirmBinding((ConstraintLayout) rootView, cbProtocol,
          clSelectedPerson, ivArrow, ivLoc, llAddPerson, timeView, tvAddress, tvIDCard, tvPeopleName,
          tvPhone, tvPointName, tvSubmit, tvTip);
    }
    // This is reached only when a lookup returned null; getResourceName produces the full name of
    // the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
