/*
 * Binds the app_pop_select_person layout, a ConstraintLayout root with six required children: a
 * RecyclerView, a TextView, an RTextView and three plain Views. The constructor is private, so
 * instances come only from inflate or bind. bind refuses to build a partial binding: every child
 * must be found or the whole call throws.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppPopSelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RTextView tvTitle;

  @NonNull
  public final View v2;

  @NonNull
  public final View vDismiss;

  @NonNull
  public final View vv;

  private AppPopSelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull RTextView tvTitle,
      @NonNull View v2, @NonNull View vDismiss, @NonNull View vv) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.v2 = v2;
    this.vDismiss = vDismiss;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_pop_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if rvList and tvAdd are found but tvTitle is not, the break happens with id
    // equal to R.id.tvTitle. The three later lookups never run, and the exception names tvTitle.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findChildViewById is generic, so if the view carrying this id is not an RTextView, the
      // assignment throws ClassCastException instead of breaking out.
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vDismiss;
      View vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Three arguments share the View type, so the compiler would not catch v2, vDismiss and vv
      // passed out of order. The argument order must match the parameter order.
      return new AppPopSelectPersonBinding((ConstraintLayout) rootView, rvList, tvAdd, tvTitle, v2,
          vDismiss, vv);
    }
    // getResourceName turns the integer id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
