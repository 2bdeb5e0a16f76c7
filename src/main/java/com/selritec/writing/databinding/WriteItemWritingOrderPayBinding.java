/*
 * Declares the public side of the pay-row binding: four RTextView children and a bindable
 * WritingPayBean that the subclass shows as text. inflate creates the write_item_writing_order_pay
 * layout and returns its binding; bind attaches to an existing root of that layout. Overloads
 * without a component delegate to those that pass DataBindingUtil's default component, so each
 * path ends in inflateInternal or the base bind with this layout id.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.WritingPayBean;
import com.selritec.writing.R;

public abstract class WriteItemWritingOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvOrderBeanCount;

  @NonNull
  public final RTextView tvOrderPaymentChannel;

  @NonNull
  public final RTextView tvOrderPaymentDate;

  @NonNull
  public final RTextView tvOrderPaymentMoney;

  /**
   * Holds the bean last given to setPayBean. It is null until one is set, and getPayBean returns
   * it as is.
   */
  @Bindable
  protected WritingPayBean mPayBean;

  protected WriteItemWritingOrderPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView tvOrderBeanCount, RTextView tvOrderPaymentChannel,
      RTextView tvOrderPaymentDate, RTextView tvOrderPaymentMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderBeanCount = tvOrderBeanCount;
    this.tvOrderPaymentChannel = tvOrderPaymentChannel;
    this.tvOrderPaymentDate = tvOrderPaymentDate;
    this.tvOrderPaymentMoney = tvOrderPaymentMoney;
  }

  /**
   * The implementation stores the bean, flags it dirty and requests a rebind. Assigning mPayBean
   * directly would skip that refresh.
   */
  public abstract void setPayBean(@Nullable WritingPayBean payBean);

  @Nullable
  public WritingPayBean getPayBean() {
    return mPayBean;
  }

  @NonNull
  public static WriteItemWritingOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // view.
    return ViewDataBinding.<WriteItemWritingOrderPayBinding>inflateInternal(inflater, R.layout.write_item_writing_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static WriteItemWritingOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<WriteItemWritingOrderPayBinding>inflateInternal(inflater, R.layout.write_item_writing_order_pay, null, false, component);
  }

  @NonNull
  public static WriteItemWritingOrderPayBinding bind(@NonNull View view) {
    // Attaches to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a write_item_writing_order_pay layout.
    return (WriteItemWritingOrderPayBinding)bind(component, view, R.layout.write_item_writing_order_pay);
  }
}
