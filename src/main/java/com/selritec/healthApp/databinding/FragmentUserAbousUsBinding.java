/*
 * Holds typed references to the toolbar, logo, title and version text views of the
 * fragment_user_abous_us layout, whose root must be a ConstraintLayout. inflate builds the tree
 * and calls bind, which looks up the 4 ids in order. bind returns an instance only when all are
 * found; otherwise it throws with the first missing id's name.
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

public final class FragmentUserAbousUsBinding implements ViewBinding {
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

  private FragmentUserAbousUsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar title,
      @NonNull RTextView tvLogo, @NonNull AppCompatTextView tvTitle,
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
  public static FragmentUserAbousUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAbousUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means the return is always this
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_abous_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAbousUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_title is absent, title and tvLogo are found first, id is left at R.id.tv_title, and
    // version_name is never looked up.
    missingId: {
      id = R.id.title;
      // The id title is one shared int also bound by FragmentUserAgreeInfoBinding and
      // FragmentUserDetailCustomerCenterBinding; each binding searches only its own tree.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUserAbousUsBinding((ConstraintLayout) rootView, title, tvLogo, tvTitle,
          versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
