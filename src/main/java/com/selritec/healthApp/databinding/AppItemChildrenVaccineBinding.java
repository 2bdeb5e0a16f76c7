/*
 * Declares the views and the one bindable variable, a VaccineBean named categoryInfo, for the
 * app_item_children_vaccine layout: an ImageView, an RTextView, two TextViews and an RView. A
 * subclass implements setCategoryInfo and decides which of these views the bean updates. Instances
 * come from the static inflate and bind helpers, which pass the layout id to the data binding
 * library. The overloads without a component use DataBindingUtil's default component.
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

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.selritec.data.model.VaccineBean;
import com.selritec.healthApp.R;

public abstract class AppItemChildrenVaccineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RTextView tvBooking;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RView vIconBg;

  /**
   * Holds the last bean given to setCategoryInfo and is null before that; getCategoryInfo returns
   * it directly.
   */
  @Bindable
  protected VaccineBean mCategoryInfo;

  /**
   * Assigns the view references after the base class has been set up with the root and the local
   * field count.
   */
  protected AppItemChildrenVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RTextView tvBooking, TextView tvDesc, TextView tvName, RView vIconBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBooking = tvBooking;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vIconBg = vIconBg;
  }

  /**
   * Null is an accepted value.
   */
  public abstract void setCategoryInfo(@Nullable VaccineBean categoryInfo);

  @Nullable
  public VaccineBean getCategoryInfo() {
    return mCategoryInfo;
  }

  @NonNull
  public static AppItemChildrenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemChildrenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AppItemChildrenVaccineBinding>inflateInternal(inflater, R.layout.app_item_children_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemChildrenVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemChildrenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<AppItemChildrenVaccineBinding>inflateInternal(inflater, R.layout.app_item_children_vaccine, null, false, component);
  }

  @NonNull
  public static AppItemChildrenVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemChildrenVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast can fail.
    return (AppItemChildrenVaccineBinding)bind(component, view, R.layout.app_item_children_vaccine);
  }
}
