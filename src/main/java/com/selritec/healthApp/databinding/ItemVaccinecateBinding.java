/*
 * Gives typed access to the icon and name views of the item_vaccinecate layout and holds one
 * bindable VaccineBean as category info. The inflate and bind overloads without a component add
 * DataBindingUtil's default component. They then forward to deprecated overloads that pass
 * R.layout.item_vaccinecate to ViewDataBinding. The concrete subclass implements setCategoryInfo,
 * which stores the bean that getCategoryInfo reads back.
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

import com.selritec.healthApp.R;
import com.selritec.data.model.VaccineBean;

public abstract class ItemVaccinecateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Bean last passed to setCategoryInfo; it is null until set and is the source of the icon and
   * name shown.
   */
  @Bindable
  protected VaccineBean mCategoryInfo;

  protected ItemVaccinecateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Implemented in the subclass, where it also schedules the views to be refreshed.
   */
  public abstract void setCategoryInfo(@Nullable VaccineBean categoryInfo);

  @Nullable
  public VaccineBean getCategoryInfo() {
    return mCategoryInfo;
  }

  @NonNull
  public static ItemVaccinecateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaccinecateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVaccinecateBinding>inflateInternal(inflater, R.layout.item_vaccinecate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVaccinecateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVaccinecateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ItemVaccinecateBinding>inflateInternal(inflater, R.layout.item_vaccinecate, null, false, component);
  }

  public static ItemVaccinecateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaccinecateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose hierarchy was inflated from item_vaccinecate.
    return (ItemVaccinecateBinding)bind(component, view, R.layout.item_vaccinecate);
  }
}
