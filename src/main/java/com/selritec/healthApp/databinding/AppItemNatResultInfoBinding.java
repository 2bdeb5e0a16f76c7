/*
 * Holds typed references to the TextViews of the app_item_nat_result_info layout and the
 * NatInfoBean they show, while AppItemNatResultInfoBindingImpl supplies setNatResultInfo and the
 * binding logic. The inflate overloads all end in inflateInternal with that layout id, and the
 * bind overloads wrap a view that has already been inflated. Where the caller gives no component,
 * DataBindingUtil's default component is passed.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selritec.data.model.NatInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemNatResultInfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. Of these, the subclass writes
     * text only into checkMechanismInfo, checkTimeInfo, personIdcardInfo and personNameInfo; the
     * rest keep whatever the layout gives them.
     */
    @NonNull
    public final TextView checkMechanismInfo;

    @NonNull
    public final TextView checkMechanismTv;

    @NonNull
    public final TextView checkTimeInfo;

    @NonNull
    public final TextView checkTimeTv;

    @NonNull
    public final TextView personIdcardInfo;

    @NonNull
    public final TextView personIdcardTv;

    @NonNull
    public final TextView personNameInfo;

    @NonNull
    public final TextView personNatResultInfo;

    @Bindable
    protected NatInfoBean mNatResultInfo;

    /**
     * This parameter order is the contract the subclass relies on when it casts the slots of its
     * bindings array.
     */
    protected AppItemNatResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * Implementations store the bean and schedule a rebind, so the views change when
     * executeBindings runs rather than when this call returns.
     */
    public abstract void setNatResultInfo(@Nullable NatInfoBean natResultInfo);

    @Nullable
    public NatInfoBean getNatResultInfo() {
        return mNatResultInfo;
    }

    @NonNull
    public static AppItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemNatResultInfoBinding>inflateInternal(inflater, R.layout.app_item_nat_result_info, root, attachToRoot, component);
    }
    @NonNull
    public static AppItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's root view gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemNatResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemNatResultInfoBinding>inflateInternal(inflater, R.layout.app_item_nat_result_info, null, false, component);
    }
    /**
     * Passes the layout id so that the binding for app_item_nat_result_info is used for the given
     * view.
     */
    public static AppItemNatResultInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppItemNatResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppItemNatResultInfoBinding)bind(component, view, R.layout.app_item_nat_result_info);
    }
}
