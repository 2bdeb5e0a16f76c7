/*
 * Connects the app_activity_add_person layout to typed fields for a bottom background view, four
 * CellView rows, a heading and an RTextView submit control. inflate creates the view tree and
 * passes it to bind, which resolves the seven ids in field order and throws on the first one
 * absent, so bind never returns a binding with a null field. getRoot returns the ConstraintLayout
 * that bind received.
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

/** @noinspection ALL*/
public final class AppActivityAddPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the bottom_bg id satisfies the lookup. The
   * field name drops the underscore of the resource id.
   */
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

  private AppActivityAddPersonBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull CellView cvCardNo, @NonNull CellView cvCardType, @NonNull CellView cvName,
      @NonNull CellView cvPhone, @NonNull TextView tvHead, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.cvCardNo = cvCardNo;
    this.cvCardType = cvCardType;
    this.cvName = cvName;
    this.cvPhone = cvPhone;
    this.tvHead = tvHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment happens in the next
    // step so the view is added once, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAddPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. For example, a layout lacking cvName breaks out after the fourth lookup, and the
    // message names cvName's resource.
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even when all seven children were found.
      return new AppActivityAddPersonBinding((ConstraintLayout) rootView, bottomBg, cvCardNo,
          cvCardType, cvName, cvPhone, tvHead, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
