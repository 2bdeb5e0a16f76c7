/*
 * Abstract data-binding type for the personal_item_refueling_bag layout: it holds the LinearLayout
 * clItem and four TextViews as final fields that a subclass sets once in its constructor. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.personal_item_refueling_bag. Those calls pick the concrete binding by that layout
 * id, so callers receive this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.personalcenter.R;

/**
 * Data-binding variant for personal_item_refueling_bag: the refuel-pack card (clItem is its root) and its texts.
 */
public abstract class PersonalItemRefuelingBagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clItem;

    @NonNull
    public final TextView tvOriginalCost;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag2;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected PersonalItemRefuelingBagBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout clItem, TextView tvOriginalCost, TextView tvPlanName, TextView tvPrice, TextView tvTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvOriginalCost = tvOriginalCost;
        this.tvPlanName = tvPlanName;
        this.tvPrice = tvPrice;
        this.tvTag2 = tvTag2;
    }

    @NonNull
    public static PersonalItemRefuelingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemRefuelingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalItemRefuelingBagBinding>inflateInternal(inflater, R.layout.personal_item_refueling_bag, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalItemRefuelingBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalItemRefuelingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PersonalItemRefuelingBagBinding>inflateInternal(inflater, R.layout.personal_item_refueling_bag, null, false, component);
    }

    /**
     * Wraps a view already inflated from personal_item_refueling_bag, resolving the binding by
     * that layout id instead of inflating again.
     */
    public static PersonalItemRefuelingBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemRefuelingBagBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PersonalItemRefuelingBagBinding)bind(component, view, R.layout.personal_item_refueling_bag);
    }
}
