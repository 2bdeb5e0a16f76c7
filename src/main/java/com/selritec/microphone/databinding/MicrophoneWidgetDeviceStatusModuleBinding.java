/*
 * Binds a status panel layout that is inflated directly into a caller's container. The panel holds
 * three battery views, a guideline, five image views, a status view and four text labels. inflate
 * adds the layout's content to the parent and returns a binding rooted at that parent, while bind
 * alone works on any view already holding these fourteen ids. Lookups run in a fixed order and the
 * first absent id aborts with a NullPointerException naming it, so later missing views stay
 * unreported until that one is present. A returned binding has all fourteen fields set and never
 * changes them.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.StatusView;
import com.selritec.microphone.R;
import com.selritec.microphone.widget.BatteryView;

public final class MicrophoneWidgetDeviceStatusModuleBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created here, so detaching getRoot detaches the
   * caller's whole container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BatteryView bvRx;

  @NonNull
  public final BatteryView bvTx1;

  @NonNull
  public final BatteryView bvTx2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final ImageView ivTx1;

  @NonNull
  public final ImageView ivTx1Signal;

  @NonNull
  public final ImageView ivTx2;

  @NonNull
  public final ImageView ivTx2Signal;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvRx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTx1;

  @NonNull
  public final TextView tvTx2;

  /**
   * Private: instances only come from bind, after every lookup has succeeded.
   */
  private MicrophoneWidgetDeviceStatusModuleBinding(@NonNull View rootView,
      @NonNull BatteryView bvRx, @NonNull BatteryView bvTx1, @NonNull BatteryView bvTx2,
      @NonNull View guideline, @NonNull ImageView ivRx, @NonNull ImageView ivTx1,
      @NonNull ImageView ivTx1Signal, @NonNull ImageView ivTx2, @NonNull ImageView ivTx2Signal,
      @NonNull StatusView statusBar, @NonNull TextView tvRx, @NonNull TextView tvTitle,
      @NonNull TextView tvTx1, @NonNull TextView tvTx2) {
    this.rootView = rootView;
    this.bvRx = bvRx;
    this.bvTx1 = bvTx1;
    this.bvTx2 = bvTx2;
    this.guideline = guideline;
    this.ivRx = ivRx;
    this.ivTx1 = ivTx1;
    this.ivTx1Signal = ivTx1Signal;
    this.ivTx2 = ivTx2;
    this.ivTx2Signal = ivTx2Signal;
    this.statusBar = statusBar;
    this.tvRx = tvRx;
    this.tvTitle = tvTitle;
    this.tvTx1 = tvTx1;
    this.tvTx2 = tvTx2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceStatusModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected despite the annotation, because the content is attached to it and
    // it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind then searches parent
    // itself rather than a new root.
    inflater.inflate(R.layout.microphone_widget_device_status_module, parent);
    return bind(parent);
  }

  @NonNull
  public static MicrophoneWidgetDeviceStatusModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with bvTx2 absent, bvRx and bvTx1 are found and id is left at R.id.bvTx2. The
    // message then names bvTx2 even if later views such as ivRx are missing too.
    missingId: {
      id = R.id.bvRx;
      // Each typed assignment expects that class at the id. A view of another class there throws
      // ClassCastException instead of the missing-view error.
      BatteryView bvRx = ViewBindings.findChildViewById(rootView, id);
      if (bvRx == null) {
        break missingId;
      }

      id = R.id.bvTx1;
      BatteryView bvTx1 = ViewBindings.findChildViewById(rootView, id);
      if (bvTx1 == null) {
        break missingId;
      }

      id = R.id.bvTx2;
      BatteryView bvTx2 = ViewBindings.findChildViewById(rootView, id);
      if (bvTx2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivRx;
      ImageView ivRx = ViewBindings.findChildViewById(rootView, id);
      if (ivRx == null) {
        break missingId;
      }

      id = R.id.ivTx1;
      ImageView ivTx1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTx1 == null) {
        break missingId;
      }

      id = R.id.ivTx1Signal;
      ImageView ivTx1Signal = ViewBindings.findChildViewById(rootView, id);
      if (ivTx1Signal == null) {
        break missingId;
      }

      id = R.id.ivTx2;
      ImageView ivTx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTx2 == null) {
        break missingId;
      }

      id = R.id.ivTx2Signal;
      ImageView ivTx2Signal = ViewBindings.findChildViewById(rootView, id);
      if (ivTx2Signal == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // The same rule applies to the StatusView from the base widget package: the view found at
      // this id must be that class.
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvRx;
      TextView tvRx = ViewBindings.findChildViewById(rootView, id);
      if (tvRx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTx1;
      TextView tvTx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx1 == null) {
        break missingId;
      }

      id = R.id.tvTx2;
      TextView tvTx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx2 == null) {
        break missingId;
      }

      return new MicrophoneWidgetDeviceStatusModuleBinding(rootView, bvRx, bvTx1, bvTx2, guideline,
          ivRx, ivTx1, ivTx1Signal, ivTx2, ivTx2Signal, statusBar, tvRx, tvTitle, tvTx1, tvTx2);
    }
    // Only reached through a break, with id set. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
