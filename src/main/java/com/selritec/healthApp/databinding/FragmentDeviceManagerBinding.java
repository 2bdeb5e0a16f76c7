/*
 * Binds the fragment_device_manager layout: a LinearLayout root holding two RImageViews, an
 * RRelativeLayout and a ViewPager2. Inflating calls bind on the new root, and bind can also be
 * called on a root inflated elsewhere. bind looks up each of the four children by ID and either
 * returns a binding with all of them set or throws. No instance is ever created with a missing
 * view.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.selritec.healthApp.R;

public final class FragmentDeviceManagerBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, exposed via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivDeviceFloatClose;

  @NonNull
  public final RImageView ivDeviceFloatGetin;

  @NonNull
  public final RRelativeLayout rlFloatAll;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDeviceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView ivDeviceFloatClose, @NonNull RImageView ivDeviceFloatGetin,
      @NonNull RRelativeLayout rlFloatAll, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDeviceFloatClose = ivDeviceFloatClose;
    this.ivDeviceFloatGetin = ivDeviceFloatGetin;
    this.rlFloatAll = rlFloatAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params, since attachToRoot is fixed at false. Attaching is
    // done by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched. On a break it still names that view, so with several
    // children absent only the first in the order ivDeviceFloatClose, ivDeviceFloatGetin,
    // rl_float_all, viewPager is reported.
    missingId: {
      id = R.id.ivDeviceFloatClose;
      RImageView ivDeviceFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFloatClose == null) {
        break missingId;
      }

      id = R.id.ivDeviceFloatGetin;
      RImageView ivDeviceFloatGetin = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFloatGetin == null) {
        break missingId;
      }

      id = R.id.rl_float_all;
      RRelativeLayout rlFloatAll = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all four views were found. The root must be a LinearLayout or this cast
      // throws.
      return new FragmentDeviceManagerBinding((LinearLayout) rootView, ivDeviceFloatClose,
          ivDeviceFloatGetin, rlFloatAll, viewPager);
    }
    // Maps the failing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
