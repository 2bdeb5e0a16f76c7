/*
 * Provides typed access to the person detail list item layout. It holds a final reference to each
 * named view in R.layout.app_item_person_detail_info and a bindable PersonInfoBean that the
 * concrete subclass turns into text. Callers get an instance from an inflate method, which builds
 * a new view tree, or from bind, which wraps an existing one. Both route through ViewDataBinding
 * with this layout id, and data is then supplied through setPersonInfo. The view fields are fixed
 * in the constructor, so each instance stays tied to the one tree it was built from.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.PersonInfoBean;
import com.selritec.healthApp.R;

public abstract class AppItemPersonDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout cl;

  @NonNull
  public final ImageView deletePersonInfo;

  @NonNull
  public final ImageView editPersonInfo;

  @NonNull
  public final Group groupAction;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final TextView personAgeInfo;

  @NonNull
  public final RTextView personIdcardInfo;

  @NonNull
  public final RTextView personIsMine;

  @NonNull
  public final TextView personNameInfo;

  @NonNull
  public final RTextView personPhoneInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Holds the last value passed to setPersonInfo. The subclass writes it, and getPersonInfo
   * returns this same reference.
   */
  @Bindable
  protected PersonInfoBean mPersonInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive from the subclass
   * in a fixed order, and several share a type, so reordering them would put the wrong view in a
   * field without any cast error.
   */
  protected AppItemPersonDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout cl, ImageView deletePersonInfo, ImageView editPersonInfo, Group groupAction,
      RImageView ivHead, TextView personAgeInfo, RTextView personIdcardInfo, RTextView personIsMine,
      TextView personNameInfo, RTextView personPhoneInfo, TextView tvType, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.deletePersonInfo = deletePersonInfo;
    this.editPersonInfo = editPersonInfo;
    this.groupAction = groupAction;
    this.ivHead = ivHead;
    this.personAgeInfo = personAgeInfo;
    this.personIdcardInfo = personIdcardInfo;
    this.personIsMine = personIsMine;
    this.personNameInfo = personNameInfo;
    this.personPhoneInfo = personPhoneInfo;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * In the shown subclass this stores the bean and queues a rebind. Null is accepted, and the age
   * and name views then receive null text.
   */
  public abstract void setPersonInfo(@Nullable PersonInfoBean personInfo);

  @Nullable
  public PersonInfoBean getPersonInfo() {
    return mPersonInfo;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * params. The default component is used, so callers need not pass one.
   */
  @NonNull
  public static AppItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the lookup returns, and the cast to this type relies on
    // that id belonging to this layout.
    return ViewDataBinding.<AppItemPersonDetailInfoBinding>inflateInternal(inflater, R.layout.app_item_person_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere and gets no parent layout
   * params.
   */
  @NonNull
  public static AppItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemPersonDetailInfoBinding>inflateInternal(inflater, R.layout.app_item_person_detail_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_item_person_detail_info instead of creating new views.
   */
  @NonNull
  public static AppItemPersonDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, typed as Object.
   */
  @NonNull
  @Deprecated
  public static AppItemPersonDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from this same layout.
    return (AppItemPersonDetailInfoBinding)bind(component, view, R.layout.app_item_person_detail_info);
  }
}
