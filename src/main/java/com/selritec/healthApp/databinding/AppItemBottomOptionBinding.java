/*
 * Binding type for the app_item_bottom_option layout, which declares no view fields and no
 * variables, so it only supplies factory methods. Each inflate and bind overload forwards the
 * layout id to the data binding library, which returns the instance for this layout. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public abstract class AppItemBottomOptionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed unchanged to the base class.
   */
  protected AppItemBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<AppItemBottomOptionBinding>inflateInternal(inflater, R.layout.app_item_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<AppItemBottomOptionBinding>inflateInternal(inflater, R.layout.app_item_bottom_option, null, false, component);
  }

  public static AppItemBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast can fail.
    return (AppItemBottomOptionBinding)bind(component, view, R.layout.app_item_bottom_option);
  }
}
