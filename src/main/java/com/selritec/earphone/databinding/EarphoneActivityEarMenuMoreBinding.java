/*
 * Wraps the views of the earphone_activity_ear_menu_more layout so callers read them through typed
 * fields instead of repeated lookups. An instance comes from one of the two inflate methods, which
 * create the view tree, or from bind when the tree already exists. Both paths end in bind, which
 * resolves all eleven child views and only then calls the private constructor. Every field is
 * final and set only there, so a returned binding always holds non-null views from one tree. A
 * layout that lacks any required id makes bind throw rather than return a partial binding.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.earphone.R;

public final class EarphoneActivityEarMenuMoreBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, typed as the layout's
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView applyIg;

  @NonNull
  public final AppCompatImageView applyNext;

  @NonNull
  public final AppCompatTextView applyTv;

  @NonNull
  public final AppCompatImageView deviceIg;

  @NonNull
  public final AppCompatImageView deviceNext;

  @NonNull
  public final ConstraintLayout earDeviceInfo;

  @NonNull
  public final ConstraintLayout earRecovery;

  @NonNull
  public final ConstraintLayout earRemoveHistory;

  @NonNull
  public final LinearLayoutCompat myDetailLayout;

  @NonNull
  public final AppCompatImageView settingsIg;

  @NonNull
  public final AppCompatImageView settingsNext;

  private EarphoneActivityEarMenuMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView applyIg, @NonNull AppCompatImageView applyNext,
      @NonNull AppCompatTextView applyTv, @NonNull AppCompatImageView deviceIg,
      @NonNull AppCompatImageView deviceNext, @NonNull ConstraintLayout earDeviceInfo,
      @NonNull ConstraintLayout earRecovery, @NonNull ConstraintLayout earRemoveHistory,
      @NonNull LinearLayoutCompat myDetailLayout, @NonNull AppCompatImageView settingsIg,
      @NonNull AppCompatImageView settingsNext) {
    this.rootView = rootView;
    this.applyIg = applyIg;
    this.applyNext = applyNext;
    this.applyTv = applyTv;
    this.deviceIg = deviceIg;
    this.deviceNext = deviceNext;
    this.earDeviceInfo = earDeviceInfo;
    this.earRecovery = earRecovery;
    this.earRemoveHistory = earRemoveHistory;
    this.myDetailLayout = myDetailLayout;
    this.settingsIg = settingsIg;
    this.settingsNext = settingsNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, so attaching this view shows exactly the views the
    // public fields point at.
    return rootView;
  }

  @NonNull
  public static EarphoneActivityEarMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere, and its own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneActivityEarMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the root's layout parameters be built
    // from it.
    View root = inflater.inflate(R.layout.earphone_activity_ear_menu_more, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly. The
    // add happens before bind, so a missing view throws after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneActivityEarMenuMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup failed.
    int id;
    // The lookups below run in a fixed order, and a null result breaks out of this block, skipping
    // the constructor. The method returns only when all eleven lookups succeed.
    missingId: {
      id = R.id.apply_ig;
      // findChildViewById searches the views below rootView, so a match on rootView's own id does
      // not count.
      AppCompatImageView applyIg = ViewBindings.findChildViewById(rootView, id);
      if (applyIg == null) {
        break missingId;
      }

      id = R.id.apply_next;
      AppCompatImageView applyNext = ViewBindings.findChildViewById(rootView, id);
      if (applyNext == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      AppCompatTextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.device_ig;
      AppCompatImageView deviceIg = ViewBindings.findChildViewById(rootView, id);
      if (deviceIg == null) {
        break missingId;
      }

      id = R.id.device_next;
      AppCompatImageView deviceNext = ViewBindings.findChildViewById(rootView, id);
      if (deviceNext == null) {
        break missingId;
      }

      id = R.id.ear_device_info;
      ConstraintLayout earDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (earDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ear_recovery;
      ConstraintLayout earRecovery = ViewBindings.findChildViewById(rootView, id);
      if (earRecovery == null) {
        break missingId;
      }

      id = R.id.ear_remove_history;
      ConstraintLayout earRemoveHistory = ViewBindings.findChildViewById(rootView, id);
      if (earRemoveHistory == null) {
        break missingId;
      }

      id = R.id.my_detail_layout;
      LinearLayoutCompat myDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDetailLayout == null) {
        break missingId;
      }

      id = R.id.settings_ig;
      AppCompatImageView settingsIg = ViewBindings.findChildViewById(rootView, id);
      if (settingsIg == null) {
        break missingId;
      }

      id = R.id.settings_next;
      AppCompatImageView settingsNext = ViewBindings.findChildViewById(rootView, id);
      if (settingsNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other root that has
      // all eleven ids throws ClassCastException here.
      return new EarphoneActivityEarMenuMoreBinding((ConstraintLayout) rootView, applyIg, applyNext,
          applyTv, deviceIg, deviceNext, earDeviceInfo, earRecovery, earRemoveHistory,
          myDetailLayout, settingsIg, settingsNext);
    }
    // Reached only through a break. getResourceName turns the failed id into its package-qualified
    // resource name for the message. Only the first missing id in lookup order is reported, e.g. a
    // missing apply_next is named even if settings_next is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind never receive a binding
    // with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
