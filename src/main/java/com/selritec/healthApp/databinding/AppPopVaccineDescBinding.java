/*
 * Binds the app_pop_vaccine_desc layout: a ConstraintLayout root holding one RTextView and three
 * TextViews. Callers either inflate it here or bind an existing tree. In both cases bind checks
 * the four children in the order tvClose, tvContent, tvName, tvSubName and reports only the first
 * one missing.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppPopVaccineDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Receives views that bind has already null-checked.
   */
  private AppPopVaccineDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopVaccineDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopVaccineDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the root's XML layout attributes be
    // applied; inflating with a null parent would drop them.
    View root = inflater.inflate(R.layout.app_pop_vaccine_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopVaccineDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvClose;
      // If a view with this id exists but is a plain TextView, the generic return type makes this
      // assignment throw ClassCastException.
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      return new AppPopVaccineDescBinding((ConstraintLayout) rootView, tvClose, tvContent, tvName,
          tvSubName);
    }
    // The id left by the last assignment is the one that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
