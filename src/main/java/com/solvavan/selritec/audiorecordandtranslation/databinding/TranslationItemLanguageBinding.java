/*
 * Binds a layout whose ConstraintLayout root holds one required RTextView, tvItem. Both inflate
 * overloads end in bind, which looks the view up by id and builds the holder, or throws with the
 * missing id's resource name.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.selritec.audiorecordandtranslation.R;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class of the layout {@code translation_item_language.xml}.
 */
public final class TranslationItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view {@code R.id.tvItem}.
   */
  @NonNull
  public final RTextView tvItem;

  private TranslationItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. The view is added by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.translation_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.tvItem;
      RTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TranslationItemLanguageBinding((ConstraintLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
