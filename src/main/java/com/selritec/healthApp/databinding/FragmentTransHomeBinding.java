/*
 * Binds the fragment_trans_home layout, a ConstraintLayout root with one AppCompatImageView and
 * one RTextView. Both inflate overloads inflate the layout and then call bind, which finds the two
 * children by ID. bind returns a binding only when both are present and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class FragmentTransHomeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTransHello;

  @NonNull
  public final RTextView tvOpenTrans;

  private FragmentTransHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTransHello, @NonNull RTextView tvOpenTrans) {
    this.rootView = rootView;
    this.ivTransHello = ivTransHello;
    this.tvOpenTrans = tvOpenTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added by hand,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trans_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so a break leaves it holding iv_trans_hello if
    // that view is absent, and tv_open_trans only when the first view was found.
    missingId: {
      id = R.id.iv_trans_hello;
      AppCompatImageView ivTransHello = ViewBindings.findChildViewById(rootView, id);
      if (ivTransHello == null) {
        break missingId;
      }

      id = R.id.tv_open_trans;
      RTextView tvOpenTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTrans == null) {
        break missingId;
      }

      // The cast throws if the root is not a ConstraintLayout.
      return new FragmentTransHomeBinding((ConstraintLayout) rootView, ivTransHello, tvOpenTrans);
    }
    // Resource name of the missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
