/*
 * Binds the app_tab_image_text layout, a ConstraintLayout root with three children typed
 * RFrameLayout, RImageView and RTextView. Both inflate overloads end in bind, which resolves the
 * children by id and fails with the name of the first missing id.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppTabImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RFrameLayout fl;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final RTextView tvName;

  private AppTabImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull RFrameLayout fl,
      @NonNull RImageView iv, @NonNull RTextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not applied and the root is
   * not attached anywhere.
   */
  @NonNull
  public static AppTabImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTabImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_tab_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTabImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl, iv, tvName. A miss leaves the block at once, so only the first
    // missing one is ever reported.
    missingId: {
      id = R.id.fl;
      RFrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      RImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child was found here. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new AppTabImageTextBinding((ConstraintLayout) rootView, fl, iv, tvName);
    }
    // If id itself is not a known resource, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
