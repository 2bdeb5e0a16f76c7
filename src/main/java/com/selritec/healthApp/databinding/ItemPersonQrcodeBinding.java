/*
 * Declares the view fields and bean slot for a QR-code list item, plus the static factories that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_person_qrcode layout, and bind attaches to a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default. Subclasses supply setQrcodeInfo, while
 * getQrcodeInfo reads the protected field directly.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.data.model.PersonQrcodeInfoBean;

public abstract class ItemPersonQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RConstraintLayout ll;

  @NonNull
  public final RTextView myName;

  @NonNull
  public final RTextView myPhone;

  @NonNull
  public final ImageView myQrcode;

  @NonNull
  public final RTextView overdueTime;

  @NonNull
  public final RTextView tvTip;

  @Bindable
  protected PersonQrcodeInfoBean mQrcodeInfo;

  /**
   * The views arrive already cast and are kept as final references. _localFieldCount is passed on
   * for the superclass's observable-field tracking.
   */
  protected ItemPersonQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView ivHead, RConstraintLayout ll, RTextView myName, RTextView myPhone,
      ImageView myQrcode, RTextView overdueTime, RTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ll = ll;
    this.myName = myName;
    this.myPhone = myPhone;
    this.myQrcode = myQrcode;
    this.overdueTime = overdueTime;
    this.tvTip = tvTip;
  }

  public abstract void setQrcodeInfo(@Nullable PersonQrcodeInfoBean qrcodeInfo);

  @Nullable
  public PersonQrcodeInfoBean getQrcodeInfo() {
    return mQrcodeInfo;
  }

  @NonNull
  public static ItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a DataBindingComponent set app-wide still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemPersonQrcodeBinding>inflateInternal(inflater, R.layout.item_person_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached and without parent layout params.
    return ViewDataBinding.<ItemPersonQrcodeBinding>inflateInternal(inflater, R.layout.item_person_qrcode, null, false, component);
  }

  public static ItemPersonQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ItemPersonQrcodeBinding)bind(component, view, R.layout.item_person_qrcode);
  }
}
