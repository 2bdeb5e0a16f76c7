/*
 * Turns the writing-order layout into an object holding its ConstraintLayout root, a RecyclerView
 * and a SwipeRefreshLayout, each looked up by ID. inflate creates the tree, optionally adds it to
 * a parent and passes it to bind. bind resolves rv_writing_order, then swipeRefreshLayout, and
 * throws a NullPointerException naming the first ID it does not find.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.writing.R;

public final class WriteActivityWritingOrderBinding implements ViewBinding {
  /**
   * Private root, returned typed as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWritingOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private WriteActivityWritingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWritingOrder, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvWritingOrder = rvWritingOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityWritingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityWritingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent only provides LayoutParams, and the
    // optional addView attaches the root before bind.
    View root = inflater.inflate(R.layout.write_activity_writing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityWritingOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Order matters for the message. If both views are absent, id still names rv_writing_order,
    // because the first break ends the block.
    missingId: {
      id = R.id.rv_writing_order;
      // findChildViewById looks below rootView, so the root itself is never matched. A view of
      // another class under this ID ends in a ClassCastException at the assignment.
      RecyclerView rvWritingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvWritingOrder == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Built only when both lookups succeed. The root cast needs a ConstraintLayout.
      return new WriteActivityWritingOrderBinding((ConstraintLayout) rootView, rvWritingOrder,
          swipeRefreshLayout);
    }
    // Resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
