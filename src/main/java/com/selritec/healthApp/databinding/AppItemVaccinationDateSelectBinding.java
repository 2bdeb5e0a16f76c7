/*
 * Exposes the views of app_item_vaccination_date_select, a row made of a LinearLayout and three
 * TextViews, to whatever code fills in a date item. Instances come only from the static inflate
 * and bind methods. The forms without a component fetch DataBindingUtil's default component and
 * call the forms that take one, and those reach ViewDataBinding with the layout id
 * R.layout.app_item_vaccination_date_select.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

/**
 * Views of app_item_vaccination_date_select: one bookable date, its weekday and its status.
 */
public abstract class AppItemVaccinationDateSelectBinding extends ViewDataBinding {
  /**
   * The row's LinearLayout; it is kept apart from the three text views so it can be handled as a
   * whole.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeek;

  /**
   * The four views are stored as passed, after ViewDataBinding has taken the root and
   * _localFieldCount.
   */
  protected AppItemVaccinationDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llItem,
      @NonNull TextView tvDate,
      @NonNull TextView tvStatus,
      @NonNull TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static AppItemVaccinationDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinationDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type comes from the layout id, so a layout id belonging to another binding class
    // would break the returned type.
    return ViewDataBinding.<AppItemVaccinationDateSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccination_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccinationDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinationDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated row has no parent and no parent-derived layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<AppItemVaccinationDateSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccination_date_select, null, false, component);
  }

  public static AppItemVaccinationDateSelectBinding bind(@NonNull View view) {
    // Reuses the binding already attached to the view, or creates one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccinationDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_item_vaccination_date_select, since the result is cast to this type.
    return (AppItemVaccinationDateSelectBinding)bind(component, view, R.layout.app_item_vaccination_date_select);
  }
}
