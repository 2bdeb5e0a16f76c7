/*
 * Holds typed references to a Toolbar, a text view and a WebView inside the ConstraintLayout root
 * of the app_fragment_thirdparty_info_sharing layout. inflate builds the tree and calls bind. bind
 * looks up the three ids in order and either throws, naming the first missing one, or builds the
 * object through the private constructor.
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

public final class AppFragmentThirdpartyInfoSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webviewIg;

  private AppFragmentThirdpartyInfoSharingBinding(@NonNull ConstraintLayout rootView,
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
  public static AppFragmentThirdpartyInfoSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies LayoutParams, then adds the root itself
   * when asked; that case needs a non-null parent, and bind always receives the layout root.
   */
  @NonNull
  public static AppFragmentThirdpartyInfoSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_thirdparty_info_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentThirdpartyInfoSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each id is set before its lookup. For example, if title is found but tv_title is not, the
    // block exits with id equal to R.id.tv_title, webview_ig is never looked up, and the message
    // names tv_title.
    missingId: {
      id = R.id.title;
      // The result is cast to the androidx Toolbar, so a view of any other class with this id
      // throws ClassCastException.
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

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AppFragmentThirdpartyInfoSharingBinding((ConstraintLayout) rootView, title, tvTitle,
          webviewIg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
