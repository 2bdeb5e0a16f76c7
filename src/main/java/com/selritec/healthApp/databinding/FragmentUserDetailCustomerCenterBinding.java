/*
 * Holds typed references to the WebView, toolbar and title text of the
 * fragment_user_detail_customer_center layout, whose root must be a ConstraintLayout. inflate
 * builds the tree and calls bind, which looks the 3 ids up in order. bind returns an instance only
 * when all are found; otherwise it throws with the first missing id's name.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class FragmentUserDetailCustomerCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; no URL, client or settings are applied to the WebView here.
   */
  @NonNull
  public final WebView customerCenterWb;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentUserDetailCustomerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView customerCenterWb, @NonNull Toolbar title,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.customerCenterWb = customerCenterWb;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_detail_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailCustomerCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If customer_center_wb is absent, the first lookup fails, id stays R.id.customer_center_wb,
    // and title and tv_title are never checked.
    missingId: {
      id = R.id.customer_center_wb;
      WebView customerCenterWb = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterWb == null) {
        break missingId;
      }

      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUserDetailCustomerCenterBinding((ConstraintLayout) rootView,
          customerCenterWb, title, tvTitle);
    }
    // If the id is not known to these resources, getResourceName throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
