/*
 * Binds the app_activity_area layout to a search EditText, an RLinearLayout, and two RecyclerViews
 * for areas and flags. inflate builds the views and hands the root to bind, which resolves
 * etSearch, llSearch, rvAreas and rvFlags in that order. It throws a NullPointerException with the
 * resource name of the first one absent. The root is cast to ConstraintLayout, so the layout must
 * use that type as its top element.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.selritec.healthApp.R;

/** @noinspection ALL*/
public final class AppActivityAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvFlags;

  private AppActivityAreaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RLinearLayout llSearch, @NonNull RecyclerView rvAreas,
      @NonNull RecyclerView rvFlags) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvAreas = rvAreas;
    this.rvFlags = rvFlags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If there is a parent, it only shapes layout params at inflation. The explicit addView
    // attaches the view, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, the error path needs no per-view message. A missing
    // rvFlags leaves id equal to R.id.rvFlags after three successful lookups.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvAreas;
      RecyclerView rvAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }

      id = R.id.rvFlags;
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      return new AppActivityAreaBinding((ConstraintLayout) rootView, etSearch, llSearch, rvAreas,
          rvFlags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
