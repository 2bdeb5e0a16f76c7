/*
 * View binding for a layout with a LinearLayout root and one ImageView, ivLoading; bind returns a
 * binding only when that child is found.
 */
package com.selritec.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.R;

public final class BasePopRobotLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private BasePopRobotLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopRobotLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLoading;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BasePopRobotLoadingBinding((LinearLayout) rootView, ivLoading);
    }
    // Reached after the break; the NullPointerException names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
