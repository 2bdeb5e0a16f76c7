/*
 * Declares the mark image, name and ID card TextViews of the app_item_people row together with the
 * PersonInfoBean they display, while AppItemPeopleBindingImpl supplies setItemData and the binding
 * work. Each inflate overload ends in inflateInternal with that layout id. The bind overloads
 * attach to an existing view, using DataBindingUtil's default component when the caller gives
 * none.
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
import androidx.databinding.ViewDataBinding;

import com.selritec.data.model.PersonInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemPeopleBinding extends ViewDataBinding {

    /**
     * Final view references set once in the constructor. The subclass only writes text to tvIDCard
     * and tvName and never changes ivMark.
     */
    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final TextView tvIDCard;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected PersonInfoBean mItemData;

    /**
     * Parameter order is what the subclass relies on when casting slots of its bindings array.
     */
    protected AppItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMark, TextView tvIDCard, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMark = ivMark;
        this.tvIDCard = tvIDCard;
        this.tvName = tvName;
    }

    /**
     * Implementations store the bean and schedule a rebind, so the text changes on the next
     * executeBindings.
     */
    public abstract void setItemData(@Nullable PersonInfoBean itemData);

    @Nullable
    public PersonInfoBean getItemData() {
        return mItemData;
    }

    @NonNull
    public static AppItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemPeopleBinding>inflateInternal(inflater, R.layout.app_item_people, root, attachToRoot, component);
    }
    @NonNull
    public static AppItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemPeopleBinding>inflateInternal(inflater, R.layout.app_item_people, null, false, component);
    }
    /**
     * Passes the layout id so the view is bound as an app_item_people row.
     */
    public static AppItemPeopleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppItemPeopleBinding)bind(component, view, R.layout.app_item_people);
    }
}
