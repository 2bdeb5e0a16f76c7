/*
 * Holds typed references to the fourteen child views of the earphone_activity_testing_result
 * layout under a ConstraintLayout root, among them five TestingResultItemView fields, a StatusView
 * and two RTextView fields. Control flows from inflate to bind, which must find every one of them
 * before the private constructor runs. The fields are final and never reassigned, so a binding
 * stays tied to the tree it was built from.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.StatusView;
import com.selritec.earphone.R;
import com.selritec.earphone.widget.TestingResultItemView;

public final class EarphoneActivityTestingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TestingResultItemView item1000Hz;

  @NonNull
  public final TestingResultItemView item2000Hz;

  @NonNull
  public final TestingResultItemView item3000Hz;

  @NonNull
  public final TestingResultItemView item4000Hz;

  @NonNull
  public final TestingResultItemView item500Hz;

  @NonNull
  public final ImageView ivHZScope;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final RTextView tvResultLeft;

  @NonNull
  public final RTextView tvResultRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id, while most other fields
   * require their declared class.
   */
  @NonNull
  public final View vResultLeft;

  @NonNull
  public final View vResultRight;

  private EarphoneActivityTestingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TestingResultItemView item1000Hz, @NonNull TestingResultItemView item2000Hz,
      @NonNull TestingResultItemView item3000Hz, @NonNull TestingResultItemView item4000Hz,
      @NonNull TestingResultItemView item500Hz, @NonNull ImageView ivHZScope,
      @NonNull LinearLayout llResult, @NonNull StatusView statusBar, @NonNull TextView tvConfig,
      @NonNull RTextView tvResultLeft, @NonNull RTextView tvResultRight, @NonNull TextView tvTitle,
      @NonNull View vResultLeft, @NonNull View vResultRight) {
    this.rootView = rootView;
    this.item1000Hz = item1000Hz;
    this.item2000Hz = item2000Hz;
    this.item3000Hz = item3000Hz;
    this.item4000Hz = item4000Hz;
    this.item500Hz = item500Hz;
    this.ivHZScope = ivHZScope;
    this.llResult = llResult;
    this.statusBar = statusBar;
    this.tvConfig = tvConfig;
    this.tvResultLeft = tvResultLeft;
    this.tvResultRight = tvResultRight;
    this.tvTitle = tvTitle;
    this.vResultLeft = vResultLeft;
    this.vResultRight = vResultRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and its layout attributes are not
    // applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.earphone_activity_testing_result, parent, false);
    // The add is done here rather than by the inflater, so parent must be non-null on this path or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneActivityTestingResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.item1000Hz;
      // The result is assigned to a typed local. A view found under this id with an incompatible
      // class therefore throws ClassCastException here, not the missing-view error.
      TestingResultItemView item1000Hz = ViewBindings.findChildViewById(rootView, id);
      if (item1000Hz == null) {
        break missingId;
      }

      id = R.id.item2000Hz;
      TestingResultItemView item2000Hz = ViewBindings.findChildViewById(rootView, id);
      if (item2000Hz == null) {
        break missingId;
      }

      id = R.id.item3000Hz;
      TestingResultItemView item3000Hz = ViewBindings.findChildViewById(rootView, id);
      if (item3000Hz == null) {
        break missingId;
      }

      id = R.id.item4000Hz;
      TestingResultItemView item4000Hz = ViewBindings.findChildViewById(rootView, id);
      if (item4000Hz == null) {
        break missingId;
      }

      // Lookups follow this fixed order, so when several views are missing the exception names
      // only the first one reached. item500Hz is reported only if the four before it were found.
      id = R.id.item500Hz;
      TestingResultItemView item500Hz = ViewBindings.findChildViewById(rootView, id);
      if (item500Hz == null) {
        break missingId;
      }

      id = R.id.ivHZScope;
      ImageView ivHZScope = ViewBindings.findChildViewById(rootView, id);
      if (ivHZScope == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvResultLeft;
      RTextView tvResultLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLeft == null) {
        break missingId;
      }

      id = R.id.tvResultRight;
      RTextView tvResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vResultLeft;
      // Any view class is accepted here because the local is a plain View. Only absence of the id
      // stops the binding.
      View vResultLeft = ViewBindings.findChildViewById(rootView, id);
      if (vResultLeft == null) {
        break missingId;
      }

      id = R.id.vResultRight;
      View vResultRight = ViewBindings.findChildViewById(rootView, id);
      if (vResultRight == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast requires the root
      // given to bind to be a ConstraintLayout.
      return new EarphoneActivityTestingResultBinding((ConstraintLayout) rootView, item1000Hz,
          item2000Hz, item3000Hz, item4000Hz, item500Hz, ivHZScope, llResult, statusBar, tvConfig,
          tvResultLeft, tvResultRight, tvTitle, vResultLeft, vResultRight);
    }
    // Entered only through a break, with id holding the first id whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
