package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.data.model.SubInfoBean;

/**
 * Holds the views of the sub result item and its SubInfoBean variable. The view fields are fixed
 * at construction.
 */
public abstract class ItemSubResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView personSubThemeNameInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RTextView tv1;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLine1;

  @Bindable
  protected SubInfoBean mSubResultInfo;

  /**
   * Views are stored in parameter order. Subclasses must pass all eleven in this sequence.
   */
  protected ItemSubResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personSubThemeNameInfo, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, RTextView tv1, RTextView tvTag,
      View v1, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personSubThemeNameInfo = personSubThemeNameInfo;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tv1 = tv1;
    this.tvTag = tvTag;
    this.v1 = v1;
    this.vLine1 = vLine1;
  }

  /**
   * Whether views refresh after this call depends on the implementation.
   */
  public abstract void setSubResultInfo(@Nullable SubInfoBean subResultInfo);

  @Nullable
  public SubInfoBean getSubResultInfo() {
    return mSubResultInfo;
  }

  /**
   * Inflates item_sub_result_info with the default binding component. The view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemSubResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubResultInfoBinding>inflateInternal(inflater, R.layout.item_sub_result_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the result.
   */
  @NonNull
  public static ItemSubResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubResultInfoBinding>inflateInternal(inflater, R.layout.item_sub_result_info, null, false, component);
  }

  /**
   * The view must come from item_sub_result_info.
   */
  public static ItemSubResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubResultInfoBinding)bind(component, view, R.layout.item_sub_result_info);
  }
}
