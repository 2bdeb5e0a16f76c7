/*
 * Exposes the three views of R.layout.item_notify_info, an ImageView and two TextViews, as fields,
 * together with the NotifyBean they present. Every inflate and bind overload funnels into
 * ViewDataBinding with that layout id. A subclass implements setNotifyInfo, which queues the views
 * for refresh on the next binding pass rather than writing them immediately.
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
import com.selritec.data.model.NotifyBean;

public abstract class ItemNotifyInfoBinding extends ViewDataBinding {

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvTitle;

  /**
   * Holds the bean last given to setNotifyInfo, which is null until then; getNotifyInfo returns
   * this same reference.
   */
  @Bindable protected NotifyBean mNotifyInfo;

  protected ItemNotifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the bean and schedule a rebind; null is accepted and gives null texts.
   */
  public abstract void setNotifyInfo(@Nullable NotifyBean NotifyInfo);

  @Nullable
  public NotifyBean getNotifyInfo() {
    return mNotifyInfo;
  }

  @NonNull
  public static ItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemNotifyInfoBinding>inflateInternal(inflater, R.layout.item_notify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached, and its layout_* attributes are
    // not resolved against any container.
    return ViewDataBinding.<ItemNotifyInfoBinding>inflateInternal(inflater, R.layout.item_notify_info, null, false, component);
  }

  public static ItemNotifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_notify_info.
    return (ItemNotifyInfoBinding)bind(component, view, R.layout.item_notify_info);
  }
}
