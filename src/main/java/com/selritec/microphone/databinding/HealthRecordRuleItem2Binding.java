/*
 * Provides typed access to the health_record_rule_item2 layout: one RTextView, personContent, plus
 * the ResultSpeakUser value it displays. Callers obtain an instance through inflate, which builds
 * the layout, or bind, which wraps an existing view of that layout; all overloads route to
 * ViewDataBinding helpers with R.layout.health_record_rule_item2. The subclass setter stores the
 * value in mResultSpeakUser and schedules the text refresh, and getResultSpeakUser returns that
 * stored reference.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.ResultSpeakUser;
import com.selritec.microphone.R;

public abstract class HealthRecordRuleItem2Binding extends ViewDataBinding {
  @NonNull
  public final RTextView personContent;

  @Bindable
  protected ResultSpeakUser mResultSpeakUser;

  protected HealthRecordRuleItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView personContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personContent = personContent;
  }

  public abstract void setResultSpeakUser(@Nullable ResultSpeakUser resultSpeakUser);

  @Nullable
  public ResultSpeakUser getResultSpeakUser() {
    return mResultSpeakUser;
  }

  @NonNull
  public static HealthRecordRuleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so custom adapters installed globally apply without
    // passing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthRecordRuleItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_rule_item2, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordRuleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved and the caller
    // attaches getRoot() itself.
    return (HealthRecordRuleItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_rule_item2, null, false, component);
  }

  @NonNull
  public static HealthRecordRuleItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from health_record_rule_item2 for the cast to this type to
    // hold.
    return (HealthRecordRuleItem2Binding)bind(component, view, R.layout.health_record_rule_item2);
  }
}
