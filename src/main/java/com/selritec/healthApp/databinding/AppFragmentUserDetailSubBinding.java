/*
 * Holds typed references to an inflated screen layout with a TabLayout, a ViewPager, a toolbar and
 * a title text. Both inflate overloads end in bind, which finds every view or throws. getRoot
 * returns the ConstraintLayout for the screen. The tabs and pager are exposed separately; nothing
 * here connects them, so the caller must link them and supply the pager's adapter.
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

public final class AppFragmentUserDetailSubBinding implements ViewBinding {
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

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private AppFragmentUserDetailSubBinding(@NonNull ConstraintLayout rootView,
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
  public static AppFragmentUserDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based layout params
    // without attaching it. The addView below attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_user_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserDetailSubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that failed. For example, a missing login_person_sub_pager
    // yields a message naming it, after the tab layout has already been found.
    missingId: {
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

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new AppFragmentUserDetailSubBinding((ConstraintLayout) rootView,
          loginPersonSubLayout, loginPersonSubPager, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
