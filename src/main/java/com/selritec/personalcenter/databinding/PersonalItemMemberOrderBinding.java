/*
 * Declares the data binding for the personal_item_member_order layout, exposing six TextViews as
 * final fields. The class itself is abstract. Its static inflate and bind methods are thin
 * overloads that fill in the default component or a null parent. They then delegate to
 * ViewDataBinding, which builds the concrete binding for R.layout.personal_item_member_order.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.personalcenter.R;

public abstract class PersonalItemMemberOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBeanCount;

    @NonNull
    public final TextView tvDateExpire;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvRemainingDays;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding before storing the
     * six views. Each argument lands in the field of the same name. All six share the TextView
     * type, so a subclass that swapped two of them would compile but bind the wrong view.
     */
    protected PersonalItemMemberOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvBeanCount, TextView tvDateExpire, TextView tvDateStart,
            TextView tvDetail, TextView tvPlanName, TextView tvRemainingDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBeanCount = tvBeanCount;
        this.tvDateExpire = tvDateExpire;
        this.tvDateStart = tvDateStart;
        this.tvDetail = tvDetail;
        this.tvPlanName = tvPlanName;
        this.tvRemainingDays = tvRemainingDays;
    }

    @NonNull
    public static PersonalItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-step delegation: fills in DataBindingUtil's default component, then the deprecated
        // four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemMemberOrderBinding>inflateInternal(inflater, R.layout.personal_item_member_order, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is in no hierarchy and
        // gets no LayoutParams from a parent.
        return ViewDataBinding.<PersonalItemMemberOrderBinding>inflateInternal(inflater, R.layout.personal_item_member_order, null, false, component);
    }

    public static PersonalItemMemberOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemMemberOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one. Passing the layout id
        // lets ViewDataBinding pick the binding class for that layout.
        return (PersonalItemMemberOrderBinding)bind(component, view, R.layout.personal_item_member_order);
    }
}
