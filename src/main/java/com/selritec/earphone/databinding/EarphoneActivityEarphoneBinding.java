/*
 * Gives typed access to the two child views of the earphone_activity_earphone layout, a
 * BottomBarLayout and a FragmentContainerView, under a ConstraintLayout root. Both inflate methods
 * build the tree and hand it to bind. bind looks up each child and constructs the binding through
 * the private constructor only after both are found.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.bottombar.BottomBarLayout;
import com.selritec.earphone.R;

public final class EarphoneActivityEarphoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarLayout bottombar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private EarphoneActivityEarphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarLayout bottombar, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneActivityEarphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneActivityEarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it. Attaching is done by the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.earphone_activity_earphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneActivityEarphoneBinding bind(@NonNull View rootView) {
    int id;
    // bottombar is looked up first, so if both views are missing the error names bottombar. id
    // keeps the failed id for the message below.
    missingId: {
      id = R.id.bottombar;
      BottomBarLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new EarphoneActivityEarphoneBinding((ConstraintLayout) rootView, bottombar,
          fragmentContainerView);
    }
    // Converts the id that broke the block into its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
