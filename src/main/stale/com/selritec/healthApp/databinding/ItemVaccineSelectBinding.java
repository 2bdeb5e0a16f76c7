/*
 * Gives typed access to the item_vaccine_select layout's LinearLayout and its name and description
 * TextViews. It declares no bindable variable, so nothing in this class writes to the views; it
 * only holds them. The inflate and bind overloads without a component add DataBindingUtil's
 * default component. They then forward to deprecated overloads that pass
 * R.layout.item_vaccine_select to ViewDataBinding.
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

public abstract class ItemVaccineSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the three view references; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ItemVaccineSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the item is not added to it.
    return ViewDataBinding.<ItemVaccineSelectBinding>inflateInternal(inflater, R.layout.item_vaccine_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaccineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ItemVaccineSelectBinding>inflateInternal(inflater, R.layout.item_vaccine_select, null, false, component);
  }

  public static ItemVaccineSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaccineSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose hierarchy comes from item_vaccine_select.
    return (ItemVaccineSelectBinding)bind(component, view, R.layout.item_vaccine_select);
  }
}
