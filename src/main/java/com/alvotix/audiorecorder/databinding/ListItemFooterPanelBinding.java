/*
 * Binds the list_item_footer_panel layout, whose root is exposed only as a plain View with no
 * typed child fields. bind performs no lookups and no cast, so it accepts any non-null view and
 * does not check that the view came from this layout.
 */
package com.alvotix.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvotix.audiorecorder.R;

public final class ListItemFooterPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemFooterPanelBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFooterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFooterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself reaches bind; when attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_footer_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFooterPanelBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the @NonNull annotation has no run-time effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is stored as given, so getRoot returns the same object that was passed in.
    return new ListItemFooterPanelBinding(rootView);
  }
}
