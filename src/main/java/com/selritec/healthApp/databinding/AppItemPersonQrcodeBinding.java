/*
 * Provides typed access to the QR code item layout. It exposes seven named views of
 * R.layout.app_item_person_qrcode and a bindable PersonQrcodeInfoBean. An instance comes from an
 * inflate method, which builds a new tree, or from bind, which wraps an existing view; both pass
 * this layout id to ViewDataBinding. The view references are set once in the constructor and never
 * reassigned.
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
import com.selritec.data.model.PersonQrcodeInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemPersonQrcodeBinding extends ViewDataBinding {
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

  /**
   * Holds the last bean given to setQrcodeInfo; getQrcodeInfo returns this same reference.
   */
  @Bindable
  protected PersonQrcodeInfoBean mQrcodeInfo;

  /**
   * The subclass passes the views in this exact order. Five of them share RTextView or a related
   * type, so a reordering would not be caught by a cast.
   */
  protected AppItemPersonQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * In the shown subclass this only stores the bean. It neither marks the binding dirty nor
   * changes any view.
   */
  public abstract void setQrcodeInfo(@Nullable PersonQrcodeInfoBean qrcodeInfo);

  @Nullable
  public PersonQrcodeInfoBean getQrcodeInfo() {
    return mQrcodeInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static AppItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemPersonQrcodeBinding>inflateInternal(inflater, R.layout.app_item_person_qrcode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from one.
   */
  @NonNull
  public static AppItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemPersonQrcodeBinding>inflateInternal(inflater, R.layout.app_item_person_qrcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_item_person_qrcode instead of creating a new tree.
   */
  @NonNull
  public static AppItemPersonQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this same layout.
    return (AppItemPersonQrcodeBinding)bind(component, view, R.layout.app_item_person_qrcode);
  }
}
