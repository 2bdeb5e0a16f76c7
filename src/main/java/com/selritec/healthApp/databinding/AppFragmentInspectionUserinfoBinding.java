/*
 * Gives typed, non-null references to the views of the app_fragment_inspection_userinfo layout:
 * nine MineItemView rows, a profile image with name, phone and title texts, two ImageViews, a
 * status view and two nested containers. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind on a tree already
 * inflated from it. bind looks up each id in a fixed order and either returns a complete binding
 * or throws. The binding never looks views up again, so it stays valid only as long as that view
 * tree is in use.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.selritec.base.widget.MineItemView;
import com.selritec.base.widget.StatusView;
import com.selritec.healthApp.R;

public final class AppFragmentInspectionUserinfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineItemView applyLayout;

  @NonNull
  public final MineItemView deviceLayout;

  @NonNull
  public final ImageView editPersonInfo;

  @NonNull
  public final MineItemView healthCodeLayout;

  @NonNull
  public final ImageView ivScanQRCode;

  @NonNull
  public final LinearLayoutCompat myDetailLayout;

  @NonNull
  public final RImageView myIcon;

  @NonNull
  public final AppCompatTextView myName;

  @NonNull
  public final AppCompatTextView myPhoneNumber;

  @NonNull
  public final MineItemView mySettingsLayout;

  @NonNull
  public final TextView myTitleTv;

  @NonNull
  public final MineItemView natLayout;

  @NonNull
  public final MineItemView personsLayout;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final MineItemView subLayout;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; both have the same type,
   * so mixing the two compiles without complaint.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final MineItemView vaccineLayout;

  @NonNull
  public final MineItemView writingLayout;

  /**
   * Reached only from bind, after every one of the eighteen child lookups has returned a view.
   */
  private AppFragmentInspectionUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineItemView applyLayout, @NonNull MineItemView deviceLayout,
      @NonNull ImageView editPersonInfo, @NonNull MineItemView healthCodeLayout,
      @NonNull ImageView ivScanQRCode, @NonNull LinearLayoutCompat myDetailLayout,
      @NonNull RImageView myIcon, @NonNull AppCompatTextView myName,
      @NonNull AppCompatTextView myPhoneNumber, @NonNull MineItemView mySettingsLayout,
      @NonNull TextView myTitleTv, @NonNull MineItemView natLayout,
      @NonNull MineItemView personsLayout, @NonNull StatusView statusBar,
      @NonNull MineItemView subLayout, @NonNull ConstraintLayout userInfoLayout,
      @NonNull MineItemView vaccineLayout, @NonNull MineItemView writingLayout) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.deviceLayout = deviceLayout;
    this.editPersonInfo = editPersonInfo;
    this.healthCodeLayout = healthCodeLayout;
    this.ivScanQRCode = ivScanQRCode;
    this.myDetailLayout = myDetailLayout;
    this.myIcon = myIcon;
    this.myName = myName;
    this.myPhoneNumber = myPhoneNumber;
    this.mySettingsLayout = mySettingsLayout;
    this.myTitleTv = myTitleTv;
    this.natLayout = natLayout;
    this.personsLayout = personsLayout;
    this.statusBar = statusBar;
    this.subLayout = subLayout;
    this.userInfoLayout = userInfoLayout;
    this.vaccineLayout = vaccineLayout;
    this.writingLayout = writingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentInspectionUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a container to size its layout params against; the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentInspectionUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root instead of the parent;
    // bind needs the layout's own root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.app_fragment_inspection_userinfo, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the inflated view while still
    // placing it in parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentInspectionUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so when several views are absent only the first of them is
    // reported; for example, if both apply_layout and writing_layout are absent, the error names
    // apply_layout.
    missingId: {
      id = R.id.apply_layout;
      MineItemView applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.device_layout;
      MineItemView deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.edit_person_info;
      ImageView editPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (editPersonInfo == null) {
        break missingId;
      }

      id = R.id.health_code_layout;
      MineItemView healthCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthCodeLayout == null) {
        break missingId;
      }

      id = R.id.ivScanQRCode;
      ImageView ivScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQRCode == null) {
        break missingId;
      }

      id = R.id.my_detail_layout;
      // The requested type must match the view declared in the layout, or the implicit cast from
      // findChildViewById throws ClassCastException rather than breaking out.
      LinearLayoutCompat myDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDetailLayout == null) {
        break missingId;
      }

      id = R.id.my_icon;
      RImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_name;
      AppCompatTextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_phoneNumber;
      AppCompatTextView myPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_settings_layout;
      MineItemView mySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsLayout == null) {
        break missingId;
      }

      id = R.id.my_title_tv;
      TextView myTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myTitleTv == null) {
        break missingId;
      }

      id = R.id.nat_layout;
      MineItemView natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      id = R.id.persons_layout;
      MineItemView personsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personsLayout == null) {
        break missingId;
      }

      // The same statusBar id is used by the other bindings too; the lookup is confined to this
      // rootView, so only this layout's status view is found.
      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      MineItemView subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vaccine_layout;
      MineItemView vaccineLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLayout == null) {
        break missingId;
      }

      id = R.id.writing_layout;
      MineItemView writingLayout = ViewBindings.findChildViewById(rootView, id);
      if (writingLayout == null) {
        break missingId;
      }

      // The cast of rootView is attempted only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException here, not as a missing-view error.
      return new AppFragmentInspectionUserinfoBinding((ConstraintLayout) rootView, applyLayout,
          deviceLayout, editPersonInfo, healthCodeLayout, ivScanQRCode, myDetailLayout, myIcon,
          myName, myPhoneNumber, mySettingsLayout, myTitleTv, natLayout, personsLayout, statusBar,
          subLayout, userInfoLayout, vaccineLayout, writingLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
