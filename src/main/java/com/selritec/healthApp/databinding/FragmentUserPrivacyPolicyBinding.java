/*
 * Holds typed references to the fragment_user_privacy_policy layout, whose views are a Toolbar, a
 * title text view and a WebView. Both inflate overloads lead to bind. bind looks up the three IDs
 * in order and throws with the resource name of the first one not found, so an instance never
 * holds a null view.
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

public final class FragmentUserPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webviewIg;

  private FragmentUserPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. parent, when given, still sets the root's
    // layout params, and addView below attaches only if asked.
    View root = inflater.inflate(R.layout.fragment_user_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order title, tv_title, webview_ig decides which ID
      // an error reports when several are absent.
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserPrivacyPolicyBinding((ConstraintLayout) rootView, title, tvTitle,
          webviewIg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
