/*
 * Data-binding wrapper for the state_empty layout that exposes its ImageView iv and TextView
 * tvMsg. The non-deprecated inflate and bind forms fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms. Only those deprecated forms pass R.layout.state_empty to
 * ViewDataBinding.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

/**
 * Abstract with a protected constructor, so instances come from the static inflate and bind
 * methods rather than from new.
 */
public abstract class StateEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvMsg;

    protected StateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.state_empty, root, attachToRoot, component);
    }

    @NonNull
    public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no root and no attachment, through the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.state_empty, null, false, component);
    }

    @NonNull
    public static StateEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a cast because the base class bind returns ViewDataBinding rather than this type.
        // The layout id is passed to it explicitly.
        return (StateEmptyBinding)bind(component, view, R.layout.state_empty);
    }
}
