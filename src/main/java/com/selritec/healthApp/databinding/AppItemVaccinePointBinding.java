/*
 * Exposes typed view references and a bindable SamplePointBean for the app_item_vaccine_point
 * layout. The static inflate and bind factories build an instance through ViewDataBinding with the
 * layout id R.layout.app_item_vaccine_point. The concrete subclass implements setItemData and
 * decides which views react to the item. Callers inflate or bind first, then assign the item, and
 * getItemData returns whatever was last stored in mItemData.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.data.model.SamplePointBean;
import com.selritec.healthApp.R;

public abstract class AppItemVaccinePointBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; each is marked non-null, so the
   * layout has to contain the matching view.
   */
  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final RTextView tvAddress;

  @NonNull
  public final RTextView tvBooking;

  @NonNull
  public final RTextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final RTextView tvTip;

  @Bindable
  protected SamplePointBean mItemData;

  /**
   * Receives the views that the subclass has already located in the inflated root and stores them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AppItemVaccinePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoc, RTextView tvAddress, RTextView tvBooking, RTextView tvDistance,
      TextView tvName, RTextView tvTag, RTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoc = ivLoc;
    this.tvAddress = tvAddress;
    this.tvBooking = tvBooking;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setItemData(@Nullable SamplePointBean itemData);

  @Nullable
  public SamplePointBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static AppItemVaccinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<AppItemVaccinePointBinding>inflateInternal(inflater, R.layout.app_item_vaccine_point, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemVaccinePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppItemVaccinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<AppItemVaccinePointBinding>inflateInternal(inflater, R.layout.app_item_vaccine_point, null, false, component);
  }

  public static AppItemVaccinePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemVaccinePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_item_vaccine_point; the result of the general bind call is
    // cast to this type.
    return (AppItemVaccinePointBinding)bind(component, view, R.layout.app_item_vaccine_point);
  }
}
