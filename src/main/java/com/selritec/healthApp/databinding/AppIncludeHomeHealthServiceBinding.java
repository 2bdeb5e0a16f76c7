/*
 * Holds direct references to the views of the app_include_home_health_service layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up ten child views by id in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Besides these final
 * references the holder keeps no state, so it stays valid as long as the inflated view does.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class AppIncludeHomeHealthServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvFeverClinic;

  @NonNull
  public final ConstraintLayout cvNucleicAcidTesting;

  @NonNull
  public final ConstraintLayout cvVaccination;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout llNacleicSampling;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv7;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AppIncludeHomeHealthServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvFeverClinic, @NonNull ConstraintLayout cvNucleicAcidTesting,
      @NonNull ConstraintLayout cvVaccination, @NonNull Guideline guideline,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout llNacleicSampling,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.cvFeverClinic = cvFeverClinic;
    this.cvNucleicAcidTesting = cvNucleicAcidTesting;
    this.cvVaccination = cvVaccination;
    this.guideline = guideline;
    this.ivTitle = ivTitle;
    this.llNacleicSampling = llNacleicSampling;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AppIncludeHomeHealthServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIncludeHomeHealthServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent while still returning the layout's own root. Attaching is done separately below so
    // that bind always receives that root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_include_home_health_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIncludeHomeHealthServiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the exception then names.
    int id;
    missingId: {
      id = R.id.cvFeverClinic;
      ConstraintLayout cvFeverClinic = ViewBindings.findChildViewById(rootView, id);
      if (cvFeverClinic == null) {
        break missingId;
      }

      id = R.id.cvNucleicAcidTesting;
      ConstraintLayout cvNucleicAcidTesting = ViewBindings.findChildViewById(rootView, id);
      if (cvNucleicAcidTesting == null) {
        break missingId;
      }

      id = R.id.cvVaccination;
      ConstraintLayout cvVaccination = ViewBindings.findChildViewById(rootView, id);
      if (cvVaccination == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llNacleicSampling;
      ConstraintLayout llNacleicSampling = ViewBindings.findChildViewById(rootView, id);
      if (llNacleicSampling == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AppIncludeHomeHealthServiceBinding((ConstraintLayout) rootView, cvFeverClinic,
          cvNucleicAcidTesting, cvVaccination, guideline, ivTitle, llNacleicSampling, tv0, tv1,
          tv2, tv7);
    }
    // Because the lookups run in a fixed order, only the first missing view is reported: if both
    // tv1 and tv7 are absent, the message names tv1's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
