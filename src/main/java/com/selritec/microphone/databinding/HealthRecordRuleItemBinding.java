/*
 * Provides typed access to the health_record_rule_item layout: three RTextViews (personContent,
 * personIndex, personZhIndex) and the ResultSpeakUser bound to them. inflate builds the layout and
 * bind wraps an existing view of it; every overload reaches a ViewDataBinding helper with
 * R.layout.health_record_rule_item. The subclass fills personContent and personZhIndex from the
 * stored ResultSpeakUser when its setter schedules a rebind. personIndex is exposed only as a
 * reference, so anything shown there is set through the field. getResultSpeakUser returns the last
 * value given to the setter.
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

public abstract class HealthRecordRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView personContent;

  @NonNull
  public final RTextView personIndex;

  @NonNull
  public final RTextView personZhIndex;

  @Bindable
  protected ResultSpeakUser mResultSpeakUser;

  protected HealthRecordRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView personContent, RTextView personIndex, RTextView personZhIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personContent = personContent;
    this.personIndex = personIndex;
    this.personZhIndex = personZhIndex;
  }

  public abstract void setResultSpeakUser(@Nullable ResultSpeakUser resultSpeakUser);

  @Nullable
  public ResultSpeakUser getResultSpeakUser() {
    return mResultSpeakUser;
  }

  @NonNull
  public static HealthRecordRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that globally installed adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthRecordRuleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_rule_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout params are not resolved, and the caller must attach
    // getRoot() itself.
    return (HealthRecordRuleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.health_record_rule_item, null, false, component);
  }

  @NonNull
  public static HealthRecordRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from health_record_rule_item yields this binding type, so the cast
    // depends on that layout id.
    return (HealthRecordRuleItemBinding)bind(component, view, R.layout.health_record_rule_item);
  }
}
