/*
 * Wraps the app_item_area_title layout, whose root is itself a single TextView with no child views
 * to look up, so bind only checks for null and casts.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.healthApp.R;

public final class AppItemAreaTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppItemAreaTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_item_area_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAreaTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view is rejected with a NullPointerException whose message is just "rootView"; a
      // root that is not a TextView fails at the cast with ClassCastException.
      throw new NullPointerException("rootView");
    }

    return new AppItemAreaTitleBinding((TextView) rootView);
  }
}
