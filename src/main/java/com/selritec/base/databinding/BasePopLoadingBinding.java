/*
 * View binding for a layout with a LinearLayout root and one TextView, loadin_title, exposed as
 * loadinTitle; bind fails if that child is absent.
 */
package com.selritec.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.R;

public final class BasePopLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadinTitle;

  private BasePopLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadinTitle) {
    this.rootView = rootView;
    this.loadinTitle = loadinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is loadin_title; the field name is its camel-case form.
      id = R.id.loadin_title;
      TextView loadinTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadinTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BasePopLoadingBinding((LinearLayout) rootView, loadinTitle);
    }
    // Only reached when the lookup broke; the message names loadin_title's full resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
