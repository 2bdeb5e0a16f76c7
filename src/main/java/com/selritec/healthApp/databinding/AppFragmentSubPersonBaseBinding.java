/*
 * Holds typed references to the views of the app_fragment_sub_person_base layout under a
 * ConstraintLayout root. inflate builds the tree from that layout, adds it to a parent only when
 * asked, and passes the root to bind. bind looks up each required id in a fixed order and either
 * throws, naming the first absent one, or hands them all to the private constructor.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

/**
 * Instances exist only through bind, since the constructor is private, so each view field of a
 * live instance is non-null.
 */
public final class AppFragmentSubPersonBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat noResultLayout;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final LinearLayoutCompat personSubDetailLayout;

  @NonNull
  public final RecyclerView personSubDetailResultInfo;

  @NonNull
  public final TextView signInfo;

  @NonNull
  public final LinearLayoutCompat signInfoLayout;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final LinearLayoutCompat subInfoLayout;

  /**
   * Stores the views in the same order bind passes them; it runs no checks itself.
   */
  private AppFragmentSubPersonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat noResultLayout, @NonNull TextView noResultTv,
      @NonNull LinearLayoutCompat personSubDetailLayout,
      @NonNull RecyclerView personSubDetailResultInfo, @NonNull TextView signInfo,
      @NonNull LinearLayoutCompat signInfoLayout, @NonNull TextView subInfo,
      @NonNull LinearLayoutCompat subInfoLayout) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
    this.noResultTv = noResultTv;
    this.personSubDetailLayout = personSubDetailLayout;
    this.personSubDetailResultInfo = personSubDetailResultInfo;
    this.signInfo = signInfo;
    this.signInfoLayout = signInfoLayout;
    this.subInfo = subInfo;
    this.subInfoLayout = subInfoLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind casts it to, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentSubPersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only supplies LayoutParams and bind gets the layout
   * root; when attachToParent is true, the parent must be non-null because addView is called on it
   * directly.
   */
  @NonNull
  public static AppFragmentSubPersonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_sub_person_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentSubPersonBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups follow the order below, and each sets id first. For example, if sign_info is found
    // but sign_info_layout is not, the block exits with id equal to R.id.sign_info_layout, and
    // sub_info and sub_info_layout are never looked up.
    missingId: {
      id = R.id.no_result_layout;
      // The generic lookup result is cast to LinearLayoutCompat, so a view of another class with
      // this id throws ClassCastException instead of counting as missing.
      LinearLayoutCompat noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.person_sub_detail_layout;
      LinearLayoutCompat personSubDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personSubDetailLayout == null) {
        break missingId;
      }

      id = R.id.person_sub_detail_result_info;
      RecyclerView personSubDetailResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (personSubDetailResultInfo == null) {
        break missingId;
      }

      id = R.id.sign_info;
      TextView signInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInfo == null) {
        break missingId;
      }

      id = R.id.sign_info_layout;
      LinearLayoutCompat signInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInfoLayout == null) {
        break missingId;
      }

      id = R.id.sub_info;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.sub_info_layout;
      LinearLayoutCompat subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AppFragmentSubPersonBaseBinding((ConstraintLayout) rootView, noResultLayout,
          noResultTv, personSubDetailLayout, personSubDetailResultInfo, signInfo, signInfoLayout,
          subInfo, subInfoLayout);
    }
    // The full resource name of the failed id goes into the NullPointerException message, so the
    // caller sees which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
