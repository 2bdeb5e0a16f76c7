/*
 * Holds typed references to the four required child views of the pop_language_select layout.
 * inflate creates the tree from that layout and passes its root to bind. bind finds each child by
 * id in turn and builds the binding only when all four exist. Otherwise it throws an exception
 * naming the first id that could not be found. getRoot returns the RConstraintLayout root for the
 * caller to show.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.selritec.audiorecordandtranslation.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class PopLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitchLang;

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final RTextView tvSourceLang;

  @NonNull
  public final RTextView tvTargetLang;

  private PopLanguageSelectBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivSwitchLang, @NonNull RecyclerView rvLang,
      @NonNull RTextView tvSourceLang, @NonNull RTextView tvTargetLang) {
    this.rootView = rootView;
    this.ivSwitchLang = ivSwitchLang;
    this.rvLang = rvLang;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than parent.
    // Passing parent still lets the root get layout params from it.
    View root = inflater.inflate(R.layout.pop_language_select, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets a failed lookup skip the constructor and fall through to the exception.
   * Lookups run in a fixed order, so only the first missing view is reported.
   */
  @NonNull
  public static PopLanguageSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivSwitchLang;
      ImageView ivSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLang == null) {
        break missingId;
      }

      // Example: if ivSwitchLang is found but rvLang is not, the break leaves id equal to
      // R.id.rvLang, and tvSourceLang and tvTargetLang are never searched.
      id = R.id.rvLang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.tvSourceLang;
      RTextView tvSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tvTargetLang;
      RTextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLang == null) {
        break missingId;
      }

      return new PopLanguageSelectBinding((RConstraintLayout) rootView, ivSwitchLang, rvLang,
          tvSourceLang, tvTargetLang);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
