/*
 * Abstract binding type for activity_supdate_prompt_ext, holding its button, its close container
 * and three TextViews as final fields that a subclass constructor sets once. Each inflate and bind
 * overload resolves through ViewDataBinding with R.layout.activity_supdate_prompt_ext. The
 * returned object is therefore the Impl that DataBinderMapperImpl creates once the root's tag
 * matches. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selritec.supdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.supdate.R;

/**
 * Data-binding base for activity_supdate_prompt_ext.xml: the views with ids, no variables. The concrete binding is
 * made from the layout id through the module's DataBinderMapperImpl.
 */
public abstract class ActivitySupdatePromptExtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Receives views the subclass has already located from its binding array; _localFieldCount is 0
   * for this layout's Impl.
   */
  protected ActivitySupdatePromptExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, LinearLayout llClose, TextView tvIgnore, TextView tvTitle, TextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.llClose = llClose;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @NonNull
  public static ActivitySupdatePromptExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root supplies only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupdatePromptExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupdatePromptExtBinding>inflateInternal(inflater, R.layout.activity_supdate_prompt_ext, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupdatePromptExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupdatePromptExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // it to a container.
    return ViewDataBinding.<ActivitySupdatePromptExtBinding>inflateInternal(inflater, R.layout.activity_supdate_prompt_ext, null, false, component);
  }

  public static ActivitySupdatePromptExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupdatePromptExtBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper with this layout id. A root with no tag raises RuntimeException
    // there, and a tag other than layout/activity_supdate_prompt_ext_0 raises
    // IllegalArgumentException.
    return (ActivitySupdatePromptExtBinding)bind(component, view, R.layout.activity_supdate_prompt_ext);
  }
}
