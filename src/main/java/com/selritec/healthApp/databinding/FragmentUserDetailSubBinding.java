/*
 * Binds the fragment_user_detail_sub layout, a TabLayout, a ViewPager, a Toolbar and a title text
 * view under a ConstraintLayout root, to typed fields. inflate builds the tree from the layout and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first one that fails ends bind with a NullPointerException naming that ID.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selritec.healthApp.R;

public final class FragmentUserDetailSubBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found under this one during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout loginPersonSubLayout;

  @NonNull
  public final ViewPager loginPersonSubPager;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentUserDetailSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout loginPersonSubLayout, @NonNull ViewPager loginPersonSubPager,
      @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.loginPersonSubLayout = loginPersonSubLayout;
    this.loginPersonSubPager = loginPersonSubPager;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent shape the root's layout params.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_user_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailSubBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // Each find call is typed by the variable it is assigned to. If the view at
      // login_person_sub_layout is not a TabLayout, a ClassCastException is thrown here rather
      // than the missing-view error.
      id = R.id.login_person_sub_layout;
      TabLayout loginPersonSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPersonSubLayout == null) {
        break missingId;
      }

      id = R.id.login_person_sub_pager;
      ViewPager loginPersonSubPager = ViewBindings.findChildViewById(rootView, id);
      if (loginPersonSubPager == null) {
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

      // Reached only when all four lookups returned non-null views.
      return new FragmentUserDetailSubBinding((ConstraintLayout) rootView, loginPersonSubLayout,
          loginPersonSubPager, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
