/*
 * Binds the earphone menu layout. inflate creates the tree and bind finds the more-options image,
 * the tab layout and the ViewPager2 below the root, in that order. If any of the three is absent,
 * bind throws a NullPointerException naming it, so a returned binding always has all three views.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selritec.earphone.R;

/**
 * View handles for the layout earphone_fragment_earphone_menu (the earphone main menu). Every view is required, and bind fails rather
 * than returning a partial binding.
 */
public final class EarphoneFragmentEarphoneMenuBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEarMenuMore;

  @NonNull
  public final TabLayout tabEarMenu;

  @NonNull
  public final ViewPager2 vpEarMenu;

  private EarphoneFragmentEarphoneMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEarMenuMore,
      @NonNull TabLayout tabEarMenu,
      @NonNull ViewPager2 vpEarMenu) {
    this.rootView = rootView;
    this.ivEarMenuMore = ivEarMenuMore;
    this.tabEarMenu = tabEarMenu;
    this.vpEarMenu = vpEarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentEarphoneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentEarphoneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false because inflating with attach true would return the parent, not this
    // layout's root. addView below attaches it instead when asked.
    View root = inflater.inflate(R.layout.earphone_fragment_earphone_menu, parent, false);
    // A null parent with attachToParent true makes addView throw, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentEarphoneMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it holds the missing view's id.
    missingId: {
      id = R.id.ivEarMenuMore;
      ImageView ivEarMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivEarMenuMore == null) {
        break missingId;
      }

      id = R.id.tabEarMenu;
      TabLayout tabEarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabEarMenu == null) {
        break missingId;
      }

      id = R.id.vpEarMenu;
      ViewPager2 vpEarMenu = ViewBindings.findChildViewById(rootView, id);
      if (vpEarMenu == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new EarphoneFragmentEarphoneMenuBinding((ConstraintLayout) rootView, ivEarMenuMore, tabEarMenu, vpEarMenu);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
