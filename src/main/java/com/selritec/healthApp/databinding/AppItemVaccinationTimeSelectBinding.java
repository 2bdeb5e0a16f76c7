/*
 * Exposes the views of app_item_vaccination_time_select, a LinearLayout holding tvTime and
 * tvCount, to the code that fills in a time slot. Bindings are created only through the static
 * inflate and bind methods. The forms without a component fetch DataBindingUtil's default
 * component and delegate to the forms that take one, which end in ViewDataBinding calls with
 * R.layout.app_item_vaccination_time_select.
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
 * Views of app_item_vaccination_time_select: one time slot and the places left in it.
 */
public abstract class AppItemVaccinationTimeSelectBinding extends ViewDataBinding {
  /**
   * The row's LinearLayout, separate from the two text views so it can be handled as one unit.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  /**
   * The base class takes the root and _localFieldCount, then the three views are stored as given.
   */
  protected AppItemVaccinationTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llItem,
      @NonNull TextView tvCount,
      @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AppItemVaccinationTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only with attachToRoot true does the row become a child of root; otherwise root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinationTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding class comes back, so it must stay the
    // time-select layout.
    return ViewDataBinding.<AppItemVaccinationTimeSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccination_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccinationTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinationTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller is responsible for adding it to a view
    // group.
    return ViewDataBinding.<AppItemVaccinationTimeSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccination_time_select, null, false, component);
  }

  public static AppItemVaccinationTimeSelectBinding bind(@NonNull View view) {
    // Finds the binding already tied to the view, or creates one, through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccinationTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_item_vaccination_time_select, since the result is cast to this type.
    return (AppItemVaccinationTimeSelectBinding)bind(component, view, R.layout.app_item_vaccination_time_select);
  }
}
