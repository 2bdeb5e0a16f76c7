/*
 * Gives typed access to the widget_cell_view layout: a ConstraintLayout root holding a divider, an
 * EditText, an arrow ImageView, a title TextView and a value RTextView from the ruffian widget
 * library. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * id in field order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class WidgetCellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvValue;

  private WidgetCellViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etValue, @NonNull ImageView ivArrow, @NonNull TextView tvTitle,
      @NonNull RTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.etValue = etValue;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned alone, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the view passed to bind is this layout's ConstraintLayout root,
    // which the later cast relies on.
    View root = inflater.inflate(R.layout.widget_cell_view, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCellViewBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any widget with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etValue;
      // The result type is inferred from the variable, so a child of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // As with the EditText, tvValue must be an RTextView in the layout. A plain TextView with
      // this id would throw ClassCastException here.
      RTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new WidgetCellViewBinding((ConstraintLayout) rootView, divider, etValue, ivArrow,
          tvTitle, tvValue);
    }
    // id still holds the failed lookup's id. For example, if ivArrow is missing, the message names
    // ivArrow, and tvTitle and tvValue are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
