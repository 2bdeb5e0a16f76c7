/*
 * Exposes the pop_loading layout as a data-binding object with one typed view, loadinTitle. Each
 * inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.pop_loading. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so they share one path with the deprecated forms.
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

public abstract class PopLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadinTitle;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; only
     * loadinTitle is kept here.
     */
    protected PopLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadinTitle = loadinTitle;
    }

    @NonNull
    public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result needs no cast. attachToRoot is passed through
        // to inflation rather than handled here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_loading, root, attachToRoot, component);
    }

    @NonNull
    public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_loading, null, false, component);
    }

    @NonNull
    public static PopLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns plain ViewDataBinding, hence the explicit cast to this type.
        return (PopLoadingBinding)bind(component, view, R.layout.pop_loading);
    }
}
