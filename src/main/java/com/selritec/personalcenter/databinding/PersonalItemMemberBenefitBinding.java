/*
 * Declares the data binding for the personal_item_member_benefit layout: three final view fields
 * plus static factories that funnel into ViewDataBinding. The class is abstract. The factories
 * return the concrete binding that the data binding library creates for that layout id. The
 * constructor passes the component, root and local field count up to ViewDataBinding before
 * storing the views.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.personalcenter.R;

public abstract class PersonalItemMemberBenefitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    /**
     * Protected, so only subclasses supply the views. _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    protected PersonalItemMemberBenefitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon, TextView tvText1, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @NonNull
    public static PersonalItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, then the four-argument overload
        // inflates with the given root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemMemberBenefitBinding>inflateInternal(inflater, R.layout.personal_item_member_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no LayoutParams
        // from a parent.
        return ViewDataBinding.<PersonalItemMemberBenefitBinding>inflateInternal(inflater, R.layout.personal_item_member_benefit, null, false, component);
    }

    public static PersonalItemMemberBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemMemberBenefitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view instead of creating one. The layout id is passed so the
        // library can pick the binding for that layout.
        return (PersonalItemMemberBenefitBinding)bind(component, view, R.layout.personal_item_member_benefit);
    }
}
