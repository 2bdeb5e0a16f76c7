/*
 * Wraps app_item_text, whose only exposed view is tvItem. Each inflate or bind form without a
 * component fetches DataBindingUtil's default component and forwards to the form that takes one,
 * which does the inflation or lookup for R.layout.app_item_text.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

/**
 * Exposes only tvItem from app_item_text. tvItem is set once in the constructor and is never null.
 */
public abstract class AppItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  protected AppItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvItem) {
    // The root and _localFieldCount go to ViewDataBinding first; tvItem is then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when false, root, if
    // present, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemTextBinding>inflateInternal(inflater, R.layout.app_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false: the returned binding's view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root here means the top view of app_item_text gets no layout params from a
    // parent.
    return ViewDataBinding.<AppItemTextBinding>inflateInternal(inflater, R.layout.app_item_text, null, false, component);
  }

  public static AppItemTextBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using DataBindingUtil's
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_item_text, since the result is cast to this type.
    return (AppItemTextBinding)bind(component, view, R.layout.app_item_text);
  }
}
