/*
 * Data-binding wrapper for the state_loading layout with a single typed view, loadinTitle. The
 * inflate and bind forms without a component take DataBindingUtil.getDefaultComponent(). They
 * forward to deprecated forms that call ViewDataBinding with R.layout.state_loading.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public abstract class StateLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadinTitle;

    /**
     * super sets the base-class state before loadinTitle is stored; the field is final, so it
     * never changes after construction.
     */
    protected StateLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadinTitle = loadinTitle;
    }

    @NonNull
    public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when non-null, supplies layout params, and attachToRoot decides whether the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.state_loading, root, attachToRoot, component);
    }

    @NonNull
    public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.state_loading, null, false, component);
    }

    @NonNull
    public static StateLoadingBinding bind(@NonNull View view) {
        // The view is bound as a state_loading tree, since that layout id is what the deprecated
        // overload passes.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (StateLoadingBinding)bind(component, view, R.layout.state_loading);
    }
}
