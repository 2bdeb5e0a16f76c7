/*
 * Binds a layout whose LinearLayout root holds a bottom navigation view and a frame layout,
 * exposing both as final fields. The static inflate methods create the tree from the layout
 * resource and always finish through bind. bind resolves the two children by id before the private
 * constructor stores them, and throws if either is absent.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selritec.healthApp.R;

public final class AppActivityMainTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMainTranslate;

  @NonNull
  public final FrameLayout flMainTranslate;

  private AppActivityMainTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnvMainTranslate, @NonNull FrameLayout flMainTranslate) {
    this.rootView = rootView;
    this.bnvMainTranslate = bnvMainTranslate;
    this.flMainTranslate = flMainTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_main_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being sought. A null result breaks out with it still set, and
    // the code after the block reports that id by its resource name in a NullPointerException.
    missingId: {
      id = R.id.bnv_main_translate;
      BottomNavigationView bnvMainTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bnvMainTranslate == null) {
        break missingId;
      }

      id = R.id.fl_main_translate;
      FrameLayout flMainTranslate = ViewBindings.findChildViewById(rootView, id);
      if (flMainTranslate == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must itself be a LinearLayout or this
      // cast throws ClassCastException.
      return new AppActivityMainTranslateBinding((LinearLayout) rootView, bnvMainTranslate,
          flMainTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
