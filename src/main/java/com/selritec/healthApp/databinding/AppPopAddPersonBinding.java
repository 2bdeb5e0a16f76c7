/*
 * Gives typed access to the views of the app_pop_add_person layout, whose root is a
 * ConstraintLayout holding a PDFView, a StatusView and a TextView. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves every child by id and either returns a binding
 * over them or throws naming the first id it could not find.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.selritec.base.widget.StatusView;
import com.selritec.healthApp.R;

public final class AppPopAddPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvXinGuan;

  private AppPopAddPersonBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfview,
      @NonNull StatusView statusView, @NonNull TextView tvXinGuan) {
    this.rootView = rootView;
    this.pdfview = pdfview;
    this.statusView = statusView;
    this.tvXinGuan = tvXinGuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that a given parent only supplies layout parameters,
   * then attaches by addView when asked. Passing true therefore needs a non-null parent.
   */
  @NonNull
  public static AppPopAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pop_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopAddPersonBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the missing view.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvXinGuan;
      TextView tvXinGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvXinGuan == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new AppPopAddPersonBinding((ConstraintLayout) rootView, pdfview, statusView,
          tvXinGuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
