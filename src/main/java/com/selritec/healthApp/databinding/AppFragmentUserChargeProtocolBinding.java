/*
 * Holds typed references to an inflated screen layout of a toolbar, a title text and a WebView.
 * The inflate overloads lead to bind, which resolves all three views or throws before any instance
 * exists. getRoot returns the ConstraintLayout to install as the screen's view.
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

public final class AppFragmentUserChargeProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind only looks this WebView up; its settings, clients and the page to load are all left to
   * the caller.
   */
  @NonNull
  public final WebView webviewIg;

  private AppFragmentUserChargeProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle, @NonNull WebView webviewIg) {
    this.rootView = rootView;
    this.title = title;
    this.tvTitle = tvTitle;
    this.webviewIg = webviewIg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentUserChargeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserChargeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, the root gets parent-based layout params without
    // being attached. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_user_charge_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserChargeProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If webview_ig alone is missing, title and tv_title are found first, the break leaves id as
    // R.id.webview_ig, and the message names that view.
    missingId: {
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

      id = R.id.webview_ig;
      WebView webviewIg = ViewBindings.findChildViewById(rootView, id);
      if (webviewIg == null) {
        break missingId;
      }

      return new AppFragmentUserChargeProtocolBinding((ConstraintLayout) rootView, title, tvTitle,
          webviewIg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
