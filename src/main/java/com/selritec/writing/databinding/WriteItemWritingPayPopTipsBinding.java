/*
 * Binds the write_item_writing_pay_pop_tips layout without data variables or a rebind cycle.
 * inflate builds the view tree, and bind looks up its two required children by id. The result
 * holds both children together with the ConstraintLayout root. If a child is missing, bind throws
 * a NullPointerException naming the resource of the first id not found.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.writing.R;

public final class WriteItemWritingPayPopTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final RTextView tv;

  private WriteItemWritingPayPopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView iv, @NonNull RTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteItemWritingPayPopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteItemWritingPayPopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the
    // layout's own root, not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.write_item_writing_pay_pop_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteItemWritingPayPopTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor while id still holds the
    // failing id. For example, a missing tv leaves id at R.id.tv.
    missingId: {
      id = R.id.iv;
      RImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      RTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, as the layout's root is.
      return new WriteItemWritingPayPopTipsBinding((ConstraintLayout) rootView, iv, tv);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
