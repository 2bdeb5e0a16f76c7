/*
 * Holds typed references to the five required children of the fragment_device_item_linger layout:
 * two ImageViews, one RTextView and two TextViews under a ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing root to bind.
 * Every path funnels into bind, which checks each ID in a fixed order and builds the binding only
 * when all views are found.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class FragmentDeviceItemLingerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RTextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private FragmentDeviceItemLingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDevice, @NonNull RTextView tvButton,
      @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDevice = ivDevice;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceItemLingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceItemLingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added
    // manually instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_device_item_linger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceItemLingerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID that was just searched, so the message names the first absent view in the order
    // ivArrow, ivDevice, tvButton, tvName, tvTip.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvButton;
      RTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentDeviceItemLingerBinding((ConstraintLayout) rootView, ivArrow, ivDevice,
          tvButton, tvName, tvTip);
    }
    // Turns the int ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
