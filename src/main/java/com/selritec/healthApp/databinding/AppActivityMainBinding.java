/*
 * Binds the main screen layout, a LinearLayout holding a fragment container and a bottom bar, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds both children by id and
 * returns a binding, or throws naming the first id it could not find.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.bottombar.BottomBarLayout;
import com.selritec.healthApp.R;

public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView inspectionContainer;

  @NonNull
  public final BottomBarLayout mainBtm;

  private AppActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView inspectionContainer, @NonNull BottomBarLayout mainBtm) {
    this.rootView = rootView;
    this.inspectionContainer = inspectionContainer;
    this.mainBtm = mainBtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand
    // afterwards, so parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is looked up first, so if both views are missing the exception names
    // inspection_container, not mainBtm.
    missingId: {
      id = R.id.inspection_container;
      FragmentContainerView inspectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspectionContainer == null) {
        break missingId;
      }

      id = R.id.mainBtm;
      BottomBarLayout mainBtm = ViewBindings.findChildViewById(rootView, id);
      if (mainBtm == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails with ClassCastException if the
      // supplied view is not itself a LinearLayout.
      return new AppActivityMainBinding((LinearLayout) rootView, inspectionContainer, mainBtm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
