/*
 * Binds the three child views of the earphone_widget_chart_bar layout by inflating it directly
 * into a required parent and binding against that parent. As a result, the parent itself becomes
 * the root this binding reports.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.selritec.base.widget.SaiSeekbar;
import com.selritec.earphone.R;

/**
 * 图表Bar
 */
public final class EarphoneWidgetChartBarBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view was given to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RCheckBox checkbox;

  @NonNull
  public final SaiSeekbar seekbar;

  @NonNull
  public final TextView tvValue;

  private EarphoneWidgetChartBarBinding(@NonNull View rootView, @NonNull RCheckBox checkbox,
      @NonNull SaiSeekbar seekbar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.seekbar = seekbar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneWidgetChartBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's children need a container to be inflated into and
    // then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children end up inside it and bind must
    // search parent.
    inflater.inflate(R.layout.earphone_widget_chart_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static EarphoneWidgetChartBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      RCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SaiSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new EarphoneWidgetChartBarBinding(rootView, checkbox, seekbar, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
