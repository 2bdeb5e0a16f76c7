/*
 * Wraps the app_widget_person_picker_view layout. It inflates the layout or accepts an already
 * inflated root, looks up five required child views once, and keeps them in final fields so
 * callers reach them without repeated searches. Both inflate overloads end in bind, which is the
 * only path to an instance because the constructor is private. bind either returns a fully
 * populated binding or throws, so every public field is non-null once an instance exists.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppWidgetPersonPickerViewBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to RConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvChangeSelect;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvPeopleName;

  private AppWidgetPersonPickerViewBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RTextView tvAdd, @NonNull TextView tvChangeSelect,
      @NonNull TextView tvIdcard, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAdd = tvAdd;
    this.tvChangeSelect = tvChangeSelect;
    this.tvIdcard = tvIdcard;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetPersonPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetPersonPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens by hand below, which means attachToParent set to true with a null parent fails on
    // parent.addView.
    View root = inflater.inflate(R.layout.app_widget_person_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetPersonPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view missing in this order, so only one missing ID is ever reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_change_select;
      TextView tvChangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSelect == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not an RConstraintLayout.
      return new AppWidgetPersonPickerViewBinding((RConstraintLayout) rootView, ivArrow, tvAdd,
          tvChangeSelect, tvIdcard, tvPeopleName);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
