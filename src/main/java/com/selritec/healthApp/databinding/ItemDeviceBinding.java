/*
 * Declares the typed binding for the item_device layout, which exposes one ImageView, ivItem, to
 * callers. The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding.bind, always with the item_device layout ID. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object
 * callers receive belongs to a subclass that supplies the ImageView through the protected
 * constructor.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivItem;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivItem) {
    // The base class receives the component, the root view and the number of observable fields it
    // must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_device, attaching to root only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Starts from no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed generically, so its result is cast to this binding type.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
