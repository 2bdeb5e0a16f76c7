/*
 * Holds typed references to the three views of the app_item_vaccine_select layout (llItem, tvDesc
 * and tvName) and has no bindable variable, so callers set text and listeners on these views
 * directly. Instances come either from the inflate overloads, which create a new view tree, or
 * from bind, which wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class AppItemVaccineSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected AppItemVaccineSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static AppItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<AppItemVaccineSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccine_select, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is created without layout params from a container.
    return ViewDataBinding.<AppItemVaccineSelectBinding>inflateInternal(inflater, R.layout.app_item_vaccine_select, null, false, component);
  }

  public static AppItemVaccineSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccineSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_item_vaccine_select; the general result is cast to this
    // type.
    return (AppItemVaccineSelectBinding)bind(component, view, R.layout.app_item_vaccine_select);
  }
}
