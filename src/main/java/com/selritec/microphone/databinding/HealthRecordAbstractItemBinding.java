/*
 * Provides typed access to the health_record_abstract_item layout: its audioDetailInfo TextView
 * and the AbstractContent value shown in it. Each inflate overload builds the layout and each bind
 * overload wraps a view already built from it, and all of them end in a ViewDataBinding helper
 * given R.layout.health_record_abstract_item. A concrete subclass implements setAbstractContent,
 * which stores the value in mAbstractContent and schedules the text update. getAbstractContent
 * only reads that field back.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.data.model.AbstractContent;
import com.selritec.microphone.R;

public abstract class HealthRecordAbstractItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioDetailInfo;

  @Bindable
  protected AbstractContent mAbstractContent;

  protected HealthRecordAbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioDetailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDetailInfo = audioDetailInfo;
  }

  public abstract void setAbstractContent(@Nullable AbstractContent abstractContent);

  @Nullable
  public AbstractContent getAbstractContent() {
    return mAbstractContent;
  }

  @NonNull
  public static HealthRecordAbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so a component installed through
    // DataBindingUtil.setDefaultComponent is used without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordAbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthRecordAbstractItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_abstract_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordAbstractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordAbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root's layout params are not resolved against a
    // parent, and the caller must add getRoot() to a container itself.
    return (HealthRecordAbstractItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_abstract_item, null, false, component);
  }

  @NonNull
  public static HealthRecordAbstractItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordAbstractItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from health_record_abstract_item, because the layout
    // id passed here selects which binding class is produced.
    return (HealthRecordAbstractItemBinding)bind(component, view, R.layout.health_record_abstract_item);
  }
}
