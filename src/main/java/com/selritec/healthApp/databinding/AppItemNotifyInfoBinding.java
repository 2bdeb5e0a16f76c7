/*
 * Declares the icon and two text views of the app_item_notify_info row and the NotifyBean shown in
 * them, leaving setNotifyInfo and the binding work to AppItemNotifyInfoBindingImpl. The inflate
 * overloads all reach inflateInternal with that layout id. The bind overloads attach to a view
 * that has already been inflated, using DataBindingUtil's default component unless one is given.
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

import com.selritec.data.model.NotifyBean;
import com.selritec.healthApp.R;

public abstract class AppItemNotifyInfoBinding extends ViewDataBinding {

    /**
     * Final view references set once in the constructor; ivIcon gets an image resource and the two
     * TextViews get text when the subclass rebinds.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected NotifyBean mNotifyInfo;

    /**
     * The subclass casts its binding slots in exactly this parameter order, so the two must change
     * together.
     */
    protected AppItemNotifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the bean and schedule a rebind; the views update on the next
     * executeBindings, not on return.
     */
    public abstract void setNotifyInfo(@Nullable NotifyBean notifyInfo);

    @Nullable
    public NotifyBean getNotifyInfo() {
        return mNotifyInfo;
    }

    @NonNull
    public static AppItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemNotifyInfoBinding>inflateInternal(inflater, R.layout.app_item_notify_info, root, attachToRoot, component);
    }
    @NonNull
    public static AppItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppItemNotifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppItemNotifyInfoBinding>inflateInternal(inflater, R.layout.app_item_notify_info, null, false, component);
    }
    /**
     * The layout id is passed along so the view is bound as an app_item_notify_info row.
     */
    public static AppItemNotifyInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppItemNotifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppItemNotifyInfoBinding)bind(component, view, R.layout.app_item_notify_info);
    }
}
