/*
 * Exposes the fragment_user_need_know layout, a Toolbar, a title text view and a WebView under a
 * ConstraintLayout root, as typed fields. inflate feeds the new tree to bind. bind checks the
 * three IDs in order and either returns the binding or throws naming the first absent ID.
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

public final class FragmentUserNeedKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webviewIg;

  /**
   * Private; bind calls it once title, tv_title and webview_ig have all been found.
   */
  private FragmentUserNeedKnowBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar title,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webviewIg) {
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
  public static FragmentUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the flag is handled by the addView below.
    View root = inflater.inflate(R.layout.fragment_user_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNeedKnowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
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

      // Checked last, so if a title view is missing too, the error names that view, not
      // webview_ig.
      id = R.id.webview_ig;
      WebView webviewIg = ViewBindings.findChildViewById(rootView, id);
      if (webviewIg == null) {
        break missingId;
      }

      return new FragmentUserNeedKnowBinding((ConstraintLayout) rootView, title, tvTitle,
          webviewIg);
    }
    // Converts the int ID into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
