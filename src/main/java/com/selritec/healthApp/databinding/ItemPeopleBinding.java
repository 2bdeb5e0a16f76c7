/*
 * Gives typed access to the views of R.layout.item_people, one ImageView and two TextViews, and
 * holds the PersonInfoBean shown in them. The static inflate and bind overloads all hand the
 * layout id to ViewDataBinding. A subclass implements setItemData, so that setting a person queues
 * the texts for refresh on the next binding pass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;
import com.selritec.data.model.PersonInfoBean;

public abstract class ItemPeopleBinding extends ViewDataBinding {

  /**
   * ivMark is exposed to callers, but no bean value is bound to it in ItemPeopleBindingImpl.
   */
  @NonNull public final ImageView ivMark;

  @NonNull public final TextView tvIDCard;

  @NonNull public final TextView tvName;

  /**
   * Holds the person last passed to setItemData; it is null until set and is returned unchanged by
   * getItemData.
   */
  @Bindable protected PersonInfoBean mItemData;

  protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMark, TextView tvIDCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.tvIDCard = tvIDCard;
    this.tvName = tvName;
  }

  /**
   * Implementations store the person and queue a rebind; a null person makes both bound texts
   * null.
   */
  public abstract void setItemData(@Nullable PersonInfoBean ItemData);

  @Nullable
  public PersonInfoBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only lends its layout params.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from item_people.
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
