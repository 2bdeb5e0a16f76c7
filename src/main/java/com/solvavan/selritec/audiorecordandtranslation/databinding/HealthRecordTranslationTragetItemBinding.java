/*
 * Abstract data-binding class for the health_record_translation_traget_item layout. It holds that
 * layout's one TextView and a bindable HealthRecordTranslationItemBean named healthRecordTarget,
 * and leaves the setter to the concrete subclass. The static inflate and bind entry points
 * delegate to ViewDataBinding with this layout id. The variants without a component use
 * DataBindingUtil's default component.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvavan.selritec.audiorecordandtranslation.R;
import com.selritec.data.model.HealthRecordTranslationItemBean;

public abstract class HealthRecordTranslationTragetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView translationContentTv;

  @Bindable
  protected HealthRecordTranslationItemBean mHealthRecordTarget;

  protected HealthRecordTranslationTragetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView translationContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translationContentTv = translationContentTv;
  }

  public abstract void setHealthRecordTarget(@Nullable HealthRecordTranslationItemBean healthRecordTarget);

  @Nullable
  public HealthRecordTranslationItemBean getHealthRecordTarget() {
    // Returns the stored reference itself, or null if nothing non-null has been set.
    return mHealthRecordTarget;
  }

  @NonNull
  public static HealthRecordTranslationTragetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true, so root can be null when
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordTranslationTragetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthRecordTranslationTragetItemBinding>inflateInternal(inflater, R.layout.health_record_translation_traget_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordTranslationTragetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthRecordTranslationTragetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, for callers that attach the view themselves.
    return ViewDataBinding.<HealthRecordTranslationTragetItemBinding>inflateInternal(inflater, R.layout.health_record_translation_traget_item, null, false, component);
  }

  /**
   * Expects a view already inflated from health_record_translation_traget_item, because the result
   * of the base bind is cast to this type.
   */
  public static HealthRecordTranslationTragetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthRecordTranslationTragetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthRecordTranslationTragetItemBinding)bind(component, view, R.layout.health_record_translation_traget_item);
  }
}
