/*
 * Exposes typed references to the views of the app_item_vaccine_result_info layout, together with
 * a bindable VaccineInfoBean. The static inflate and bind factories create the instance through
 * ViewDataBinding. The subclass implements setVaccineResultInfo to store the bean and refresh the
 * views bound to it. All fifteen view fields are fixed at construction, and getVaccineResultInfo
 * returns the last bean stored.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.VaccineInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemVaccineResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blueIg;

  /**
   * line1View and line2View are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final RTextView personVaccineStatusInfo;

  @NonNull
  public final TextView vaccineDateInfo;

  @NonNull
  public final TextView vaccineDateTv;

  @NonNull
  public final TextView vaccineNameInfo;

  @NonNull
  public final TextView vaccinePeriodInfo;

  @NonNull
  public final TextView vaccinePeriodTv;

  @NonNull
  public final TextView vaccineResultInfoInfo;

  @NonNull
  public final TextView vaccineSamplingPointInfo;

  @NonNull
  public final TextView vaccineSamplingPointTv;

  @NonNull
  public final TextView vaccineTimeInfo;

  @NonNull
  public final TextView vaccineTimeTv;

  /**
   * vaccineTopLayout is the layout's root, the view the subclass takes from slot 0.
   */
  @NonNull
  public final RConstraintLayout vaccineTopLayout;

  /**
   * The last bean handed to setVaccineResultInfo; it may be null.
   */
  @Bindable
  protected VaccineInfoBean mVaccineResultInfo;

  /**
   * The parameter order must match the subclass's super call, which passes each view by its slot
   * in the bindings array. Swapping two TextView arguments would still compile but would bind the
   * wrong views.
   */
  protected AppItemVaccineResultInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blueIg, View line1View, View line2View,
      RTextView personVaccineStatusInfo, TextView vaccineDateInfo, TextView vaccineDateTv,
      TextView vaccineNameInfo, TextView vaccinePeriodInfo, TextView vaccinePeriodTv,
      TextView vaccineResultInfoInfo, TextView vaccineSamplingPointInfo,
      TextView vaccineSamplingPointTv, TextView vaccineTimeInfo, TextView vaccineTimeTv,
      RConstraintLayout vaccineTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueIg = blueIg;
    this.line1View = line1View;
    this.line2View = line2View;
    this.personVaccineStatusInfo = personVaccineStatusInfo;
    this.vaccineDateInfo = vaccineDateInfo;
    this.vaccineDateTv = vaccineDateTv;
    this.vaccineNameInfo = vaccineNameInfo;
    this.vaccinePeriodInfo = vaccinePeriodInfo;
    this.vaccinePeriodTv = vaccinePeriodTv;
    this.vaccineResultInfoInfo = vaccineResultInfoInfo;
    this.vaccineSamplingPointInfo = vaccineSamplingPointInfo;
    this.vaccineSamplingPointTv = vaccineSamplingPointTv;
    this.vaccineTimeInfo = vaccineTimeInfo;
    this.vaccineTimeTv = vaccineTimeTv;
    this.vaccineTopLayout = vaccineTopLayout;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. With null, the four bound
   * text views receive null text.
   */
  public abstract void setVaccineResultInfo(@Nullable VaccineInfoBean vaccineResultInfo);

  @Nullable
  public VaccineInfoBean getVaccineResultInfo() {
    return mVaccineResultInfo;
  }

  @NonNull
  public static AppItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_item_vaccine_result_info; with attachToRoot false, the view is returned
    // unattached and root only supplies layout params.
    return ViewDataBinding.<AppItemVaccineResultInfoBinding>inflateInternal(inflater, R.layout.app_item_vaccine_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<AppItemVaccineResultInfoBinding>inflateInternal(inflater, R.layout.app_item_vaccine_result_info, null, false, component);
  }

  public static AppItemVaccineResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccineResultInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the result of the general bind is cast to this type.
    return (AppItemVaccineResultInfoBinding)bind(component, view, R.layout.app_item_vaccine_result_info);
  }
}
