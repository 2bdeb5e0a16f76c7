/*
 * Declares typed fields for the thirteen views of R.layout.item_person_detail_info and holds the
 * PersonInfoBean variable for that layout. As in the other item bindings, every static inflate and
 * bind overload passes the layout id to ViewDataBinding. A subclass supplies setPersonInfo and the
 * code that moves bean values into the views. Callers read the views through these fields after
 * inflating or binding.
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
import com.selritec.healthApp.R;
import com.selritec.data.model.PersonInfoBean;

public abstract class ItemPersonDetailInfoBinding extends ViewDataBinding {

  /**
   * cl keeps its concrete RConstraintLayout type, so callers need no cast to use that class's own
   * methods.
   */
  @NonNull public final RConstraintLayout cl;

  @NonNull public final ImageView deletePersonInfo;

  @NonNull public final ImageView editPersonInfo;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies the same visibility to every
   * view it references.
   */
  @NonNull public final Group groupAction;

  /**
   * ivHead, personIdcardInfo, personIsMine and personPhoneInfo keep their R-prefixed widget types
   * rather than plain ImageView or TextView.
   */
  @NonNull public final RImageView ivHead;

  @NonNull public final TextView personAgeInfo;

  @NonNull public final RTextView personIdcardInfo;

  @NonNull public final RTextView personIsMine;

  @NonNull public final TextView personNameInfo;

  @NonNull public final RTextView personPhoneInfo;

  @NonNull public final TextView tvType;

  @NonNull public final View v1;

  @NonNull public final View v2;

  /**
   * Holds the person last given to setPersonInfo; it is null until set and is returned unchanged
   * by getPersonInfo.
   */
  @Bindable protected PersonInfoBean mPersonInfo;

  /**
   * The parameters follow the field order, which is alphabetical by field name; a subclass must
   * pass its mapped views in exactly this order.
   */
  protected ItemPersonDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout cl, ImageView deletePersonInfo, ImageView editPersonInfo, Group groupAction,
      RImageView ivHead, TextView personAgeInfo, RTextView personIdcardInfo,
      RTextView personIsMine, TextView personNameInfo, RTextView personPhoneInfo, TextView tvType,
      View v1, View v2) {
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
   * Implemented by a subclass that receives the bean to present; the annotation allows null.
   */
  public abstract void setPersonInfo(@Nullable PersonInfoBean PersonInfo);

  @Nullable
  public PersonInfoBean getPersonInfo() {
    return mPersonInfo;
  }

  @NonNull
  public static ItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemPersonDetailInfoBinding>inflateInternal(inflater, R.layout.item_person_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and inflated without a parent's layout
    // params.
    return ViewDataBinding.<ItemPersonDetailInfoBinding>inflateInternal(inflater, R.layout.item_person_detail_info, null, false, component);
  }

  public static ItemPersonDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for the view, or creates one if the view was inflated from
    // item_person_detail_info without it.
    return (ItemPersonDetailInfoBinding)bind(component, view, R.layout.item_person_detail_info);
  }
}
