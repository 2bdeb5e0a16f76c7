/*
 * Binds a layout whose LinearLayout root holds a required TextView, tvTitle, and a required View,
 * vLine. Both inflate overloads end in bind, which finds each child by id in order and returns the
 * holder only when both are present. Otherwise it throws, naming the missing id.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.selritec.audiorecordandtranslation.R;

/**
 * A view binding class of the layout {@code translation_item_language_title.xml}.
 */
public final class TranslationItemLanguageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view {@code R.id.tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view {@code R.id.vLine}.
   */
  @NonNull
  public final View vLine;

  private TranslationItemLanguageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationItemLanguageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationItemLanguageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // params. Because addView is called by hand below, parent cannot be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.translation_item_language_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationItemLanguageTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view that was
    // absent.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tvTitle exists but vLine does not, id is R.id.vLine at the break and the
      // message names that resource.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new TranslationItemLanguageTitleBinding((LinearLayout) rootView, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
