/*
 * Wraps the layout_status_bar layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate never attaches during inflation. If asked, it adds the view to the parent
 * itself, then passes the view to bind. bind looks up the three children in a fixed order and
 * builds the binding only if all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.selritec.healthApp.R;

public final class LayoutStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final TextView tvUploadCount;

  private LayoutStatusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWifiStatus, @NonNull TextView tvNoNetwork,
      @NonNull TextView tvUploadCount) {
    this.rootView = rootView;
    this.ivWifiStatus = ivWifiStatus;
    this.tvNoNetwork = tvNoNetwork;
    this.tvUploadCount = tvUploadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_status_bar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivWifiStatus;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.tvNoNetwork;
      TextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tvUploadCount;
      TextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new LayoutStatusBarBinding((ConstraintLayout) rootView, ivWifiStatus, tvNoNetwork,
          tvUploadCount);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
