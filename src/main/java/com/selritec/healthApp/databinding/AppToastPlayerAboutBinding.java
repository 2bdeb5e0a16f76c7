/*
 * Binds the app_toast_player_about layout, a FrameLayout root with a single TextView. bind needs
 * only one lookup, so it either returns the binding or throws naming R.id.tv_message.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class AppToastPlayerAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the resource id tv_message; the field name is its camel-case form.
   */
  @NonNull
  public final TextView tvMessage;

  private AppToastPlayerAboutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastPlayerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent adds the root to parent before bind runs, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static AppToastPlayerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_toast_player_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastPlayerAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the throw below can report it.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new AppToastPlayerAboutBinding((FrameLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
