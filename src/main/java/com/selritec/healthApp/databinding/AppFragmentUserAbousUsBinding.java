/*
 * Holds typed references to one inflated screen layout's toolbar, styled logo text, title text and
 * version text. Both inflate overloads end in bind, which either finds all four views or throws,
 * so a returned instance never has a null field. getRoot gives the top ConstraintLayout to install
 * as the screen's view.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppFragmentUserAbousUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final RTextView tvLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView versionName;

  private AppFragmentUserAbousUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar title, @NonNull RTextView tvLogo, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.title = title;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentUserAbousUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserAbousUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params; attaching is done
    // by hand below. Parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_user_abous_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserAbousUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor and leaves id holding the failed lookup: if tvLogo is absent,
    // the message names R.id.tvLogo, and tv_title and version_name are never searched.
    missingId: {
      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      RTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AppFragmentUserAbousUsBinding((ConstraintLayout) rootView, title, tvLogo, tvTitle,
          versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
