/*
 * Holds typed references to the eight child views of the activity_add_person layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. A caller gets an instance
 * from one of the inflate overloads, which inflate the layout and pass its root to bind, or calls
 * bind directly on a view that is already inflated. bind resolves every view once, and the
 * constructor only stores them. All view fields are final and set once, so a binding never changes
 * which views it points at.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.healthApp.widget.CellView;

public final class ActivityAddPersonBinding implements ViewBinding {
  /**
   * The layout's root is kept private and is reached only through getRoot, which meets the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final CellView cvCardNo;

  @NonNull
  public final CellView cvCardType;

  @NonNull
  public final CellView cvName;

  @NonNull
  public final CellView cvPhone;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvTip;

  private ActivityAddPersonBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull CellView cvCardNo, @NonNull CellView cvCardType, @NonNull CellView cvName,
      @NonNull CellView cvPhone, @NonNull TextView tvHead, @NonNull RTextView tvSubmit,
      @NonNull RTextView tvTip) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.cvCardNo = cvCardNo;
    this.cvCardType = cvCardType;
    this.cvName = cvName;
    this.cvPhone = cvPhone;
    this.tvHead = tvHead;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A given parent still supplies the layout params. Attaching happens separately below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds the first missing view. For example, if both cvCardNo and cvName are
    // absent, id holds R.id.cvCardNo and only that view is reported.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.cvCardNo;
      CellView cvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardNo == null) {
        break missingId;
      }

      id = R.id.cvCardType;
      CellView cvCardType = ViewBindings.findChildViewById(rootView, id);
      if (cvCardType == null) {
        break missingId;
      }

      id = R.id.cvName;
      CellView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cvPhone;
      CellView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      RTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAddPersonBinding((ConstraintLayout) rootView, bottomBg, cvCardNo,
          cvCardType, cvName, cvPhone, tvHead, tvSubmit, tvTip);
    }
    // Turns the failing numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
