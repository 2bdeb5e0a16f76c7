/*
 * Inflates the writing-detail layout, or binds an existing view from it, and exposes a
 * LinearLayout root plus flContainer, ivBack, titleLayout and tvTitle. Its flow and IDs match
 * WriteFragmentWritingBinding and only the layout resource differs, so this layout must define all
 * four IDs below its root. bind returns a fully filled object or throws a NullPointerException
 * naming the first missing ID.
 */
package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.writing.R;

public final class WriteFragmentWritingDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private WriteFragmentWritingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteFragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteFragmentWritingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.write_fragment_writing_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added to parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteFragmentWritingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Lookups stop at the first null. For example, if tvTitle is absent, the first three succeed,
    // id ends as R.id.tvTitle and the constructor is skipped.
    missingId: {
      id = R.id.flContainer;
      // Only descendants of rootView are searched, so the root itself cannot match this ID.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new WriteFragmentWritingDetailBinding((LinearLayout) rootView, flContainer, ivBack,
          titleLayout, tvTitle);
    }
    // Resource name of the ID that failed, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
