/*
 * Binds the views of the personal_activity_member_code layout to typed final fields, so callers
 * reach the code input, back and notes icons, status bar, exchange text and title text without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only after all of
 * them are found, so every field of any instance is non-null. A missing child stops binding with a
 * NullPointerException that names that ID.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RView;
import com.selritec.base.widget.StatusView;
import com.selritec.personalcenter.R;

public final class PersonalActivityMemberCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RView vEditTextBg;

  private PersonalActivityMemberCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etCode, @NonNull ImageView ivBack, @NonNull ImageView ivNotes,
      @NonNull StatusView statusBar, @NonNull TextView tvExchange, @NonNull TextView tvTitle,
      @NonNull RView vEditTextBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivNotes = ivNotes;
    this.statusBar = statusBar;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
    this.vEditTextBg = vEditTextBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityMemberCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMemberCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned View is the layout root itself rather than
    // the parent. The parent is still passed so the root's layout params are built from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.personal_activity_member_code, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityMemberCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup. Breaking out of this block leaves it on the
    // first view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.etCode;
      REditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vEditTextBg;
      RView vEditTextBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new PersonalActivityMemberCodeBinding((ConstraintLayout) rootView, etCode, ivBack,
          ivNotes, statusBar, tvExchange, tvTitle, vEditTextBg);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/etCode, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
