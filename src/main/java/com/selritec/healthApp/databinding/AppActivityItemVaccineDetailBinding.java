/*
 * Inflates the app_activity_item_vaccine_detail layout and keeps typed references to twenty of its
 * views plus the LinearLayout root. Both inflate overloads finish in bind. bind resolves each
 * required id in order and either constructs the binding with every view present, or throws a
 * NullPointerException naming the first missing id. Some ids, such as appoint_tips_layout and
 * btn_cancel_appiont, also occur in the app_activity_item_nat_detail layout but are bound to
 * different classes here, so each binding fits only its own layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

/**
 * The private constructor means instances exist only after bind has found every view, so no public
 * field is ever null.
 */
public final class AppActivityItemVaccineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RLinearLayout here; if the layout declares another class under this id, bind throws
   * ClassCastException at the lookup rather than the missing-view error.
   */
  @NonNull
  public final RLinearLayout appointTipsLayout;

  /**
   * Typed RTextView rather than Button, so code handling the fields of this name in both bindings
   * can rely only on members the two classes share.
   */
  @NonNull
  public final RTextView btnCancelAppiont;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvCyd;

  @NonNull
  public final TextView tvCysd;

  @NonNull
  public final TextView tvCysj;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RTextView tvYvxx;

  @NonNull
  public final TextView tvYysj;

  /**
   * v1 to v4 are plain View, so their lookups impose no subclass requirement; any view type
   * carrying these ids passes.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final NestedScrollView vaccineDetailLayout;

  @NonNull
  public final ImageView vaccineQrcode;

  @NonNull
  public final TextView vaccineQrcodeTips;

  @NonNull
  public final TextView vaccineVaccineDateInfo;

  @NonNull
  public final TextView vaccineVaccinePeriodInfo;

  @NonNull
  public final TextView vaccineVaccineSamplingPointInfo;

  @NonNull
  public final TextView vaccineVaccineTimeInfo;

  /**
   * Parameter order must mirror the argument list in bind; the many adjacent TextView and View
   * parameters would accept a swap silently.
   */
  private AppActivityItemVaccineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout appointTipsLayout, @NonNull RTextView btnCancelAppiont,
      @NonNull TextView tvChecker, @NonNull TextView tvCyd, @NonNull TextView tvCysd,
      @NonNull TextView tvCysj, @NonNull RTextView tvStatus, @NonNull RTextView tvYvxx,
      @NonNull TextView tvYysj, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull NestedScrollView vaccineDetailLayout,
      @NonNull ImageView vaccineQrcode, @NonNull TextView vaccineQrcodeTips,
      @NonNull TextView vaccineVaccineDateInfo, @NonNull TextView vaccineVaccinePeriodInfo,
      @NonNull TextView vaccineVaccineSamplingPointInfo,
      @NonNull TextView vaccineVaccineTimeInfo) {
    this.rootView = rootView;
    this.appointTipsLayout = appointTipsLayout;
    this.btnCancelAppiont = btnCancelAppiont;
    this.tvChecker = tvChecker;
    this.tvCyd = tvCyd;
    this.tvCysd = tvCysd;
    this.tvCysj = tvCysj;
    this.tvStatus = tvStatus;
    this.tvYvxx = tvYvxx;
    this.tvYysj = tvYysj;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vaccineDetailLayout = vaccineDetailLayout;
    this.vaccineQrcode = vaccineQrcode;
    this.vaccineQrcodeTips = vaccineQrcodeTips;
    this.vaccineVaccineDateInfo = vaccineVaccineDateInfo;
    this.vaccineVaccinePeriodInfo = vaccineVaccinePeriodInfo;
    this.vaccineVaccineSamplingPointInfo = vaccineVaccineSamplingPointInfo;
    this.vaccineVaccineTimeInfo = vaccineVaccineTimeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout parameters are not applied at inflation.
   */
  @NonNull
  public static AppActivityItemVaccineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityItemVaccineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false. The parent, when given, only supplies layout parameters,
    // and attaching is done by the explicit addView below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.app_activity_item_vaccine_detail, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityItemVaccineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found. For instance, a layout lacking only v3 exits with id equal to R.id.v3, after v1 and
    // v2 were already found.
    missingId: {
      id = R.id.appoint_tips_layout;
      RLinearLayout appointTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointTipsLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel_appiont;
      RTextView btnCancelAppiont = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAppiont == null) {
        break missingId;
      }

      id = R.id.tvChecker;
      TextView tvChecker = ViewBindings.findChildViewById(rootView, id);
      if (tvChecker == null) {
        break missingId;
      }

      id = R.id.tv_cyd;
      TextView tvCyd = ViewBindings.findChildViewById(rootView, id);
      if (tvCyd == null) {
        break missingId;
      }

      id = R.id.tv_cysd;
      TextView tvCysd = ViewBindings.findChildViewById(rootView, id);
      if (tvCysd == null) {
        break missingId;
      }

      id = R.id.tv_cysj;
      TextView tvCysj = ViewBindings.findChildViewById(rootView, id);
      if (tvCysj == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yvxx;
      RTextView tvYvxx = ViewBindings.findChildViewById(rootView, id);
      if (tvYvxx == null) {
        break missingId;
      }

      id = R.id.tv_yysj;
      TextView tvYysj = ViewBindings.findChildViewById(rootView, id);
      if (tvYysj == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.vaccine_detail_layout;
      NestedScrollView vaccineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDetailLayout == null) {
        break missingId;
      }

      id = R.id.vaccine_qrcode;
      ImageView vaccineQrcode = ViewBindings.findChildViewById(rootView, id);
      if (vaccineQrcode == null) {
        break missingId;
      }

      id = R.id.vaccine_qrcode_tips;
      TextView vaccineQrcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (vaccineQrcodeTips == null) {
        break missingId;
      }

      id = R.id.vaccine_vaccineDate_info;
      TextView vaccineVaccineDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (vaccineVaccineDateInfo == null) {
        break missingId;
      }

      id = R.id.vaccine_vaccinePeriod_info;
      TextView vaccineVaccinePeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (vaccineVaccinePeriodInfo == null) {
        break missingId;
      }

      id = R.id.vaccine_vaccineSamplingPoint_info;
      TextView vaccineVaccineSamplingPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (vaccineVaccineSamplingPointInfo == null) {
        break missingId;
      }

      id = R.id.vaccine_vaccineTime_info;
      TextView vaccineVaccineTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (vaccineVaccineTimeInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the root is cast rather than
      // searched for, so a root that is not a LinearLayout throws ClassCastException here.
      return new AppActivityItemVaccineDetailBinding((LinearLayout) rootView, appointTipsLayout,
          btnCancelAppiont, tvChecker, tvCyd, tvCysd, tvCysj, tvStatus, tvYvxx, tvYysj, v1, v2, v3,
          v4, vaccineDetailLayout, vaccineQrcode, vaccineQrcodeTips, vaccineVaccineDateInfo,
          vaccineVaccinePeriodInfo, vaccineVaccineSamplingPointInfo, vaccineVaccineTimeInfo);
    }
    // Converts the numeric id to its package:type/entry name for the message; an id unknown to
    // these resources raises Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
