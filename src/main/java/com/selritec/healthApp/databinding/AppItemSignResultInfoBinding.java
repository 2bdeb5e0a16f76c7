/*
 * Provides typed access to the sign result item layout. It holds nine named views of
 * R.layout.app_item_sign_result_info and a bindable SignInfoBean that the concrete subclass turns
 * into text. Callers get an instance through an inflate method, which creates a tree, or bind,
 * which wraps an existing one; both hand the layout id to ViewDataBinding. Data is then supplied
 * through setSignResultInfo, and the view fields never change after construction.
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
import com.selritec.data.model.SignInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemSignResultInfoBinding extends ViewDataBinding {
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

  /**
   * Stores the last bean passed to setSignResultInfo; getSignResultInfo returns that reference
   * unchanged.
   */
  @Bindable
  protected SignInfoBean mSignResultInfo;

  /**
   * Seven of the view parameters are TextView, so the subclass must pass them in exactly this
   * order or text lands in the wrong field without a cast error.
   */
  protected AppItemSignResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * In the shown subclass this stores the bean, sets a dirty bit and queues a rebind. Null is
   * accepted and gives the three bound views null text.
   */
  public abstract void setSignResultInfo(@Nullable SignInfoBean signResultInfo);

  @Nullable
  public SignInfoBean getSignResultInfo() {
    return mSignResultInfo;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only provides layout params.
   */
  @NonNull
  public static AppItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemSignResultInfoBinding>inflateInternal(inflater, R.layout.app_item_sign_result_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and without parent layout params.
   */
  @NonNull
  public static AppItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemSignResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemSignResultInfoBinding>inflateInternal(inflater, R.layout.app_item_sign_result_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_item_sign_result_info instead of building a new tree.
   */
  @NonNull
  public static AppItemSignResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemSignResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this layout.
    return (AppItemSignResultInfoBinding)bind(component, view, R.layout.app_item_sign_result_info);
  }
}
