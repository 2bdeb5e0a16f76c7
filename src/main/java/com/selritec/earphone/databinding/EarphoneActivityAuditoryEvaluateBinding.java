/*
 * Wraps an inflated auditory evaluate layout. inflate builds the view tree and hands it to bind,
 * which looks up the two charts, the tab layout and the config text below the root and keeps them
 * in final fields. If any lookup finds nothing, bind stops with a NullPointerException that names
 * that view's resource, so every binding object holds all four views. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selritec.earphone.R;
import com.selritec.earphone.widget.AuditoryChart;

/**
 * View handles for the layout earphone_activity_auditory_evaluate (the manual audiogram screen). Every view is required, and bind fails rather
 * than returning a partial binding.
 */
public final class EarphoneActivityAuditoryEvaluateBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuditoryChart barChartLeft;

  @NonNull
  public final AuditoryChart barChartRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvConfig;

  private EarphoneActivityAuditoryEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuditoryChart barChartLeft,
      @NonNull AuditoryChart barChartRight,
      @NonNull TabLayout tabLayout,
      @NonNull TextView tvConfig) {
    this.rootView = rootView;
    this.barChartLeft = barChartLeft;
    this.barChartRight = barChartRight;
    this.tabLayout = tabLayout;
    this.tvConfig = tvConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneActivityAuditoryEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneActivityAuditoryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach true returns the
    // parent instead of the new root, and bind needs the root. The parent is still passed so the
    // root gets layout params from it.
    View root = inflater.inflate(R.layout.earphone_activity_auditory_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneActivityAuditoryEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.barChartLeft;
      AuditoryChart barChartLeft = ViewBindings.findChildViewById(rootView, id);
      if (barChartLeft == null) {
        break missingId;
      }

      id = R.id.barChartRight;
      AuditoryChart barChartRight = ViewBindings.findChildViewById(rootView, id);
      if (barChartRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EarphoneActivityAuditoryEvaluateBinding((ConstraintLayout) rootView, barChartLeft, barChartRight, tabLayout, tvConfig);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
