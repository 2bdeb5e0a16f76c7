/*
 * Gives typed access to the views of the fragment_user_detail_nat layout. Both inflate overloads
 * end in bind, which finds the six child views by ID in a fixed order. It builds the object only
 * when every one is present, and the first missing view raises an exception naming its ID. Fields
 * are final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selritec.healthApp.R;

public final class FragmentUserDetailNatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView natAppointBtn;

  @NonNull
  public final AppCompatButton natExportBtn;

  @NonNull
  public final TabLayout personNatLayout;

  @NonNull
  public final ViewPager personNatPager;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * views were found.
   */
  private FragmentUserDetailNatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView natAppointBtn, @NonNull AppCompatButton natExportBtn,
      @NonNull TabLayout personNatLayout, @NonNull ViewPager personNatPager,
      @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.natAppointBtn = natAppointBtn;
    this.natExportBtn = natExportBtn;
    this.personNatLayout = personNatLayout;
    this.personNatPager = personNatPager;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailNatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: parent only supplies layout params, and
    // attaching is done below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_detail_nat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailNatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is set before each search, so at a break it holds the ID that failed. If
      // nat_appoint_btn is found but nat_export_btn is not, the error names nat_export_btn and the
      // later IDs go unchecked.
      id = R.id.nat_appoint_btn;
      AppCompatTextView natAppointBtn = ViewBindings.findChildViewById(rootView, id);
      if (natAppointBtn == null) {
        break missingId;
      }

      id = R.id.nat_export_btn;
      AppCompatButton natExportBtn = ViewBindings.findChildViewById(rootView, id);
      if (natExportBtn == null) {
        break missingId;
      }

      id = R.id.person_nat_layout;
      TabLayout personNatLayout = ViewBindings.findChildViewById(rootView, id);
      if (personNatLayout == null) {
        break missingId;
      }

      id = R.id.person_nat_pager;
      ViewPager personNatPager = ViewBindings.findChildViewById(rootView, id);
      if (personNatPager == null) {
        break missingId;
      }

      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentUserDetailNatBinding((ConstraintLayout) rootView, natAppointBtn,
          natExportBtn, personNatLayout, personNatPager, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
