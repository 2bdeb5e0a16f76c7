/*
 * Declares the typed binding for the item_device_add layout and the static ways to obtain one.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the item_device_add layout,
 * and both bind overloads end in ViewDataBinding.bind with that layout ID. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so callers receive an instance of a concrete subclass.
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

public abstract class ItemDeviceAddBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected ItemDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_device_add into root, attaching only if attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemDeviceAddBinding>inflateInternal(inflater, R.layout.item_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root itself.
    return ViewDataBinding.<ItemDeviceAddBinding>inflateInternal(inflater, R.layout.item_device_add, null, false, component);
  }

  public static ItemDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for the layout ID, and the cast narrows it
    // to this type.
    return (ItemDeviceAddBinding)bind(component, view, R.layout.item_device_add);
  }
}
