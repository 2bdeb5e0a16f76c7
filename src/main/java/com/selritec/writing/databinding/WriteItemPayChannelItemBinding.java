/*
 * Declares the data-binding class for one pay-channel item, holding a CheckBox, an ImageView and a
 * TextView from that layout. It is abstract, so instances come from a subclass through the
 * protected constructor. The static inflate and bind methods go through ViewDataBinding with the
 * default component from DataBindingUtil, unless a component is passed to a deprecated overload.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.writing.R;

public abstract class WriteItemPayChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChannel;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final TextView tvChannel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the three
   * child views.
   */
  protected WriteItemPayChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChannel, ImageView ivChannel, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChannel = cbChannel;
    this.ivChannel = ivChannel;
    this.tvChannel = tvChannel;
  }

  @NonNull
  public static WriteItemPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates write_item_pay_channel_item into root, attaching it when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<WriteItemPayChannelItemBinding>inflateInternal(inflater, R.layout.write_item_pay_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static WriteItemPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attach.
    return ViewDataBinding.<WriteItemPayChannelItemBinding>inflateInternal(inflater, R.layout.write_item_pay_channel_item, null, false, component);
  }

  public static WriteItemPayChannelItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteItemPayChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout ID, so view is expected to come
    // from write_item_pay_channel_item.
    return (WriteItemPayChannelItemBinding)bind(component, view, R.layout.write_item_pay_channel_item);
  }
}
