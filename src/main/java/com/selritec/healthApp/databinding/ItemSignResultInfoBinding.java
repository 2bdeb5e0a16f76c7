/*
 * Declares the view fields and bean slot for a sign-result list item, plus the static factories
 * that produce it. The inflate variants all lead to ViewDataBinding.inflateInternal with the
 * item_sign_result_info layout, and bind wraps a view that already exists. Variants without a
 * component pass DataBindingUtil's default. setSignResultInfo is left to a subclass, which stores
 * the bean and schedules the text views to be refilled.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.data.model.SignInfoBean;

public abstract class ItemSignResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appointTopLayout;

  @NonNull
  public final RTextView lineTv;

  @NonNull
  public final TextView personSignThemeNameInfo;

  @NonNull
  public final TextView signInstNameInfo;

  @NonNull
  public final TextView signInstNameTv;

  @NonNull
  public final TextView signPersonInfo;

  @NonNull
  public final TextView signPersonTv;

  @NonNull
  public final TextView signTimeInfo;

  @NonNull
  public final TextView signTimeTv;

  @Bindable
  protected SignInfoBean mSignResultInfo;

  /**
   * Nine views are taken in a fixed order, and subclasses must pass them in that same order.
   * _localFieldCount goes to the superclass for observable-field tracking.
   */
  protected ItemSignResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appointTopLayout, RTextView lineTv, TextView personSignThemeNameInfo,
      TextView signInstNameInfo, TextView signInstNameTv, TextView signPersonInfo,
      TextView signPersonTv, TextView signTimeInfo, TextView signTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointTopLayout = appointTopLayout;
    this.lineTv = lineTv;
    this.personSignThemeNameInfo = personSignThemeNameInfo;
    this.signInstNameInfo = signInstNameInfo;
    this.signInstNameTv = signInstNameTv;
    this.signPersonInfo = signPersonInfo;
    this.signPersonTv = signPersonTv;
    this.signTimeInfo = signTimeInfo;
    this.signTimeTv = signTimeTv;
  }

  public abstract void setSignResultInfo(@Nullable SignInfoBean signResultInfo);

  @Nullable
  public SignInfoBean getSignResultInfo() {
    return mSignResultInfo;
  }

  @NonNull
  public static ItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so an app-wide DataBindingComponent is still applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemSignResultInfoBinding>inflateInternal(inflater, R.layout.item_sign_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view without parent layout params.
    return ViewDataBinding.<ItemSignResultInfoBinding>inflateInternal(inflater, R.layout.item_sign_result_info, null, false, component);
  }

  public static ItemSignResultInfoBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // the concrete type.
    return (ItemSignResultInfoBinding)bind(component, view, R.layout.item_sign_result_info);
  }
}
