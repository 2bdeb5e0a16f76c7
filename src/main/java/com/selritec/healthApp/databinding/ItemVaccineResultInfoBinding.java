/*
 * Gives typed access to the fifteen views of the item_vaccine_result_info layout and to one
 * bindable VaccineInfoBean. Each static factory without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, either to inflate the layout or to bind a view that already holds
 * it. The bean reaches mVaccineResultInfo only through the abstract setter that the concrete
 * subclass implements, and getVaccineResultInfo reads that field back.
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
import com.selritec.healthApp.R;
import com.selritec.data.model.VaccineInfoBean;

public abstract class ItemVaccineResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blueIg;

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

  @NonNull
  public final RConstraintLayout vaccineTopLayout;

  /**
   * Last bean passed to setVaccineResultInfo. It is null until one is set, and the subclass reads
   * it when it copies text into the views.
   */
  @Bindable
  protected VaccineInfoBean mVaccineResultInfo;

  /**
   * Only stores the view references; the caller decides which view goes into which parameter.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemVaccineResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blueIg, View line1View, View line2View, RTextView personVaccineStatusInfo,
      TextView vaccineDateInfo, TextView vaccineDateTv, TextView vaccineNameInfo,
      TextView vaccinePeriodInfo, TextView vaccinePeriodTv, TextView vaccineResultInfoInfo,
      TextView vaccineSamplingPointInfo, TextView vaccineSamplingPointTv, TextView vaccineTimeInfo,
      TextView vaccineTimeTv, RConstraintLayout vaccineTopLayout) {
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
   * Implemented in the subclass, where it also marks the binding dirty so the views are refreshed
   * on the next binding pass.
   */
  public abstract void setVaccineResultInfo(@Nullable VaccineInfoBean vaccineResultInfo);

  @Nullable
  public VaccineInfoBean getVaccineResultInfo() {
    return mVaccineResultInfo;
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; every other inflate path ends here
   * or in the root-less variant below.
   */
  @NonNull
  @Deprecated
  public static ItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVaccineResultInfoBinding>inflateInternal(inflater, R.layout.item_vaccine_result_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaccineResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVaccineResultInfoBinding>inflateInternal(inflater, R.layout.item_vaccine_result_info, null, false, component);
  }

  /**
   * Binds to a view that already holds the item_vaccine_result_info hierarchy instead of inflating
   * a new one.
   */
  public static ItemVaccineResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result, so the view must come from this layout for the cast to hold.
   */
  @Deprecated
  public static ItemVaccineResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVaccineResultInfoBinding)bind(component, view, R.layout.item_vaccine_result_info);
  }
}
