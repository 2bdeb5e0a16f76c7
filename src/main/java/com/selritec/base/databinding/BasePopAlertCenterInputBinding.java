/*
 * View binding for a layout with a LinearLayout root whose tvMsg is an EditText rather than a
 * TextView; bind collects that field and four other child views, and getRoot returns the root.
 */
package com.selritec.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.R;

public final class BasePopAlertCenterInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Typed as EditText, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v2;

  private BasePopAlertCenterInputBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft, @NonNull EditText tvMsg, @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View v2) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopAlertCenterInputBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break leaves it at the missing view's id for the error.
    int id;
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      // findChildViewById is generic, so a view of this id that is not an EditText fails with
      // ClassCastException at this assignment rather than returning null.
      EditText tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root cast throws if the root is not a
      // LinearLayout.
      return new BasePopAlertCenterInputBinding((LinearLayout) rootView, tvLeft, tvMsg, tvRight, tvTitle, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
