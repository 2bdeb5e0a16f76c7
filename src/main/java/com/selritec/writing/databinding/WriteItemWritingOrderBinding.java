/*
 * Declares the public side of the order-row binding: final references to one View and four
 * RTextView children, plus a bindable WritingOrderBean that the subclass turns into text. Callers
 * get an instance from inflate, which inflates the write_item_writing_order layout, or from bind,
 * which attaches to a view already inflated from that layout. Overloads without a component call
 * the ones that take DataBindingUtil's default component. Every path therefore reaches
 * inflateInternal or the base bind with the same layout id.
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
import com.selritec.data.model.WritingOrderBean;
import com.selritec.writing.R;

public abstract class WriteItemWritingOrderBinding extends ViewDataBinding {
  @NonNull
  public final View centerTop;

  @NonNull
  public final RTextView tvOrderBeanCount;

  @NonNull
  public final RTextView tvOrderPaymentChannel;

  @NonNull
  public final RTextView tvOrderPaymentDate;

  @NonNull
  public final RTextView tvOrderPaymentMoney;

  /**
   * Holds the bean last passed to setOrderBean. getOrderBean returns it as is, and it stays null
   * until a bean is set.
   */
  @Bindable
  protected WritingOrderBean mOrderBean;

  protected WriteItemWritingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerTop, RTextView tvOrderBeanCount, RTextView tvOrderPaymentChannel,
      RTextView tvOrderPaymentDate, RTextView tvOrderPaymentMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTop = centerTop;
    this.tvOrderBeanCount = tvOrderBeanCount;
    this.tvOrderPaymentChannel = tvOrderPaymentChannel;
    this.tvOrderPaymentDate = tvOrderPaymentDate;
    this.tvOrderPaymentMoney = tvOrderPaymentMoney;
  }

  /**
   * The implementation stores the bean, marks the binding dirty and schedules the text update.
   * Writing mOrderBean directly would skip that refresh.
   */
  public abstract void setOrderBean(@Nullable WritingOrderBean orderBean);

  @Nullable
  public WritingOrderBean getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static WriteItemWritingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<WriteItemWritingOrderBinding>inflateInternal(inflater, R.layout.write_item_writing_order, root, attachToRoot, component);
  }

  @NonNull
  public static WriteItemWritingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added somewhere.
    return ViewDataBinding.<WriteItemWritingOrderBinding>inflateInternal(inflater, R.layout.write_item_writing_order, null, false, component);
  }

  @NonNull
  public static WriteItemWritingOrderBinding bind(@NonNull View view) {
    // Attaches to an existing view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a write_item_writing_order layout.
    return (WriteItemWritingOrderBinding)bind(component, view, R.layout.write_item_writing_order);
  }
}
