/*
 * Binds the app_sms_verification_pop layout, a ConstraintLayout root with an ImageView, a
 * SplitEditTextView, an RTextView and three TextViews. inflate builds the tree, and bind resolves
 * the six children by id in the same order as the constructor parameters. It returns a binding
 * only when all six exist.
 */
package com.selritec.healthApp.databinding;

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

import com.al.open.SplitEditTextView;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppSmsVerificationPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleIg;

  @NonNull
  public final SplitEditTextView splitEdit1;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RTextView tvRight;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type, so the compiler cannot catch tvMsg, tvSendCode and
   * tvTitle passed in the wrong order. bind is what keeps them aligned.
   */
  private AppSmsVerificationPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancleIg, @NonNull SplitEditTextView splitEdit1, @NonNull TextView tvMsg,
      @NonNull RTextView tvRight, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancleIg = cancleIg;
    this.splitEdit1 = splitEdit1;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSmsVerificationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSmsVerificationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the same bind call serves both
    // attached and detached inflation.
    View root = inflater.inflate(R.layout.app_sms_verification_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSmsVerificationPopBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with cancleIg, splitEdit1 and tvMsg present but tvRight absent, control breaks
    // with id set to R.id.tvRight. The remaining two lookups are skipped, and the exception
    // reports the resource name of tvRight.
    missingId: {
      id = R.id.cancleIg;
      ImageView cancleIg = ViewBindings.findChildViewById(rootView, id);
      if (cancleIg == null) {
        break missingId;
      }

      id = R.id.splitEdit1;
      // The generic lookup casts to SplitEditTextView, so a different view type under this id
      // throws ClassCastException rather than reaching the missing-id path.
      SplitEditTextView splitEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit1 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppSmsVerificationPopBinding((ConstraintLayout) rootView, cancleIg, splitEdit1,
          tvMsg, tvRight, tvSendCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
