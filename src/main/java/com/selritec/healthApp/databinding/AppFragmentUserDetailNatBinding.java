/*
 * Holds typed references to an inflated screen layout with a toolbar and title text, a TabLayout
 * and a ViewPager, an AppCompatTextView named natAppointBtn and an AppCompatButton named
 * natExportBtn. bind resolves all six views or throws, so each public field of a returned instance
 * is non-null. getRoot hands back the ConstraintLayout for the screen. No link between the tabs
 * and the pager is made here; connecting them, and giving the pager an adapter, is left to the
 * caller.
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

public final class AppFragmentUserDetailNatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not a button class. The view found under nat_appoint_btn must be
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView natAppointBtn;

  @NonNull
  public final AppCompatButton natExportBtn;

  @NonNull
  public final TabLayout personNatLayout;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter the caller attaches must be that
   * library's PagerAdapter.
   */
  @NonNull
  public final ViewPager personNatPager;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppFragmentUserDetailNatBinding(@NonNull ConstraintLayout rootView,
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
  public static AppFragmentUserDetailNatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserDetailNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives layout params. Attaching is manual below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_fragment_user_detail_nat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserDetailNatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if
    // person_nat_pager is missing, nat_appoint_btn, nat_export_btn and the tab layout are found
    // first, then id stays R.id.person_nat_pager for the message.
    missingId: {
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

      return new AppFragmentUserDetailNatBinding((ConstraintLayout) rootView, natAppointBtn,
          natExportBtn, personNatLayout, personNatPager, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
