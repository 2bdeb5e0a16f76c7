/*
 * Holds the views of R.layout.item_nat_result_info as typed fields, together with the NatInfoBean
 * variable that the layout presents. Every static inflate and bind overload hands that layout id
 * to ViewDataBinding, and a subclass supplies setNatResultInfo along with the code that copies
 * bean values into the views. A caller first inflates or binds, then sets the bean. The texts
 * change on the next binding pass, not during the setter call.
 */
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

import com.selritec.healthApp.R;
import com.selritec.data.model.NatInfoBean;

public abstract class ItemNatResultInfoBinding extends ViewDataBinding {

  /**
   * Each view field is final and non-null, and is set once by the constructor from the views the
   * subclass mapped out of the inflated layout.
   */
  @NonNull public final TextView checkMechanismInfo;

  @NonNull public final TextView checkMechanismTv;

  @NonNull public final TextView checkTimeInfo;

  @NonNull public final TextView checkTimeTv;

  @NonNull public final TextView personIdcardInfo;

  @NonNull public final TextView personIdcardTv;

  @NonNull public final TextView personNameInfo;

  @NonNull public final TextView personNatResultInfo;

  @Bindable protected NatInfoBean mNatResultInfo;

  /**
   * _localFieldCount is the number of observable fields the base class watches for changes; the
   * concrete subclass passes 0.
   */
  protected ItemNatResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkMechanismInfo, TextView checkMechanismTv, TextView checkTimeInfo,
      TextView checkTimeTv, TextView personIdcardInfo, TextView personIdcardTv,
      TextView personNameInfo, TextView personNatResultInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMechanismInfo = checkMechanismInfo;
    this.checkMechanismTv = checkMechanismTv;
    this.checkTimeInfo = checkTimeInfo;
    this.checkTimeTv = checkTimeTv;
    this.personIdcardInfo = personIdcardInfo;
    this.personIdcardTv = personIdcardTv;
    this.personNameInfo = personNameInfo;
    this.personNatResultInfo = personNatResultInfo;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind instead of writing the
   * views at once; a null bean leads to null texts in the bound views.
   */
  public abstract void setNatResultInfo(@Nullable NatInfoBean NatResultInfo);

  @Nullable
  public NatInfoBean getNatResultInfo() {
    return mNatResultInfo;
  }

  @NonNull
  public static ItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view; with true, the
    // new view is also added to root.
    return ViewDataBinding.<ItemNatResultInfoBinding>inflateInternal(inflater, R.layout.item_nat_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container, and the
    // returned view is not attached anywhere.
    return ViewDataBinding.<ItemNatResultInfoBinding>inflateInternal(inflater, R.layout.item_nat_result_info, null, false, component);
  }

  public static ItemNatResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNatResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_nat_result_info.
    return (ItemNatResultInfoBinding)bind(component, view, R.layout.item_nat_result_info);
  }
}
