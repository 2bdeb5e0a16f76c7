/*
 * Declares the view fields and the single bindable variable, an AppointInfoBean, for the
 * app_item_appoint_result_info layout, and leaves the binding logic to a subclass that implements
 * setAppointResultInfo. The static inflate and bind helpers hand the layout id to the data binding
 * library, which returns the instance created for that layout. Overloads without a component
 * argument fall back to DataBindingUtil's default component. Callers set the bean after the
 * binding exists, and the subclass decides which views are refreshed from it.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.AppointInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemAppointResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointIcon;

  @NonNull
  public final RConstraintLayout appointTopLayout;

  @NonNull
  public final TextView personAppointDateInfo;

  @NonNull
  public final TextView personAppointDateTv;

  @NonNull
  public final TextView personAppointEndInfo;

  @NonNull
  public final TextView personAppointPeriodInfo;

  @NonNull
  public final TextView personAppointPeriodTv;

  @NonNull
  public final TextView personAppointQrcodeInfo;

  @NonNull
  public final TextView personAppointSamplingPointInfo;

  @NonNull
  public final RTextView personAppointStatusInfo;

  @NonNull
  public final View vLine;

  /**
   * Backing field for the bindable appointResultInfo variable; it stays null until a setter stores
   * a bean, and getAppointResultInfo returns it unchanged.
   */
  @Bindable
  protected AppointInfoBean mAppointResultInfo;

  /**
   * Only the view references are assigned here; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected AppItemAppointResultInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointIcon, RConstraintLayout appointTopLayout,
      TextView personAppointDateInfo, TextView personAppointDateTv, TextView personAppointEndInfo,
      TextView personAppointPeriodInfo, TextView personAppointPeriodTv,
      TextView personAppointQrcodeInfo, TextView personAppointSamplingPointInfo,
      RTextView personAppointStatusInfo, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointIcon = appointIcon;
    this.appointTopLayout = appointTopLayout;
    this.personAppointDateInfo = personAppointDateInfo;
    this.personAppointDateTv = personAppointDateTv;
    this.personAppointEndInfo = personAppointEndInfo;
    this.personAppointPeriodInfo = personAppointPeriodInfo;
    this.personAppointPeriodTv = personAppointPeriodTv;
    this.personAppointQrcodeInfo = personAppointQrcodeInfo;
    this.personAppointSamplingPointInfo = personAppointSamplingPointInfo;
    this.personAppointStatusInfo = personAppointStatusInfo;
    this.vLine = vLine;
  }

  /**
   * Implementations store the bean and schedule a rebind, and a null bean is accepted.
   */
  public abstract void setAppointResultInfo(@Nullable AppointInfoBean appointResultInfo);

  @Nullable
  public AppointInfoBean getAppointResultInfo() {
    return mAppointResultInfo;
  }

  @NonNull
  public static AppItemAppointResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemAppointResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_item_appoint_result_info and returns the binding
    // created for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<AppItemAppointResultInfoBinding>inflateInternal(inflater, R.layout.app_item_appoint_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemAppointResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemAppointResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AppItemAppointResultInfoBinding>inflateInternal(inflater, R.layout.app_item_appoint_result_info, null, false, component);
  }

  public static AppItemAppointResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemAppointResultInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout, because the binding is resolved
    // from the layout id.
    return (AppItemAppointResultInfoBinding)bind(component, view, R.layout.app_item_appoint_result_info);
  }
}
