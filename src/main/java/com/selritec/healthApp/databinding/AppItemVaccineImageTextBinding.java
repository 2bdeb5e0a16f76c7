/*
 * Declares the views and the VaccineBean variable of app_item_vaccine_image_text, leaving the
 * subclass to write the bean into ivIcon and tvName. Callers obtain it with inflate, which
 * inflates the layout, or with bind on an already inflated view. Forms without a component supply
 * DataBindingUtil's default one and forward to the forms that take it.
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

import com.selritec.data.model.VaccineBean;
import com.selritec.healthApp.R;

/**
 * Binding for the app_item_vaccine_image_text layout. It shows a VaccineBean's icon and name.
 */
public abstract class AppItemVaccineImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Only setCategoryInfo in the subclass writes this field. It may be null.
   */
  @Bindable
  protected VaccineBean mCategoryInfo;

  /**
   * Takes only the two content views; the subclass maps them from the layout and passes them in.
   */
  protected AppItemVaccineImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean in mCategoryInfo and schedules the views to be refreshed.
   */
  public abstract void setCategoryInfo(@Nullable VaccineBean categoryInfo);

  @Nullable
  public VaccineBean getCategoryInfo() {
    // Returns the last bean set, not a copy, so changes to it only reach the views after
    // setCategoryInfo is called again.
    return mCategoryInfo;
  }

  @NonNull
  public static AppItemVaccineImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a root gives layout params only; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<AppItemVaccineImageTextBinding>inflateInternal(inflater, R.layout.app_item_vaccine_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccineImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccineImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent, so nothing shows until the caller adds it.
    return ViewDataBinding.<AppItemVaccineImageTextBinding>inflateInternal(inflater, R.layout.app_item_vaccine_image_text, null, false, component);
  }

  public static AppItemVaccineImageTextBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component to find or create the view's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccineImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_item_vaccine_image_text layout.
    return (AppItemVaccineImageTextBinding)bind(component, view, R.layout.app_item_vaccine_image_text);
  }
}
