/*
 * Binds the five child views of the earphone_widget_test_result_item layout: two ProgressBar, two
 * TextView and one RTextView. Like the chart bar binding, it inflates the layout straight into a
 * required parent and binds against that parent, so the parent is the root it reports. bind can
 * also be called on any existing view that already contains all five IDs. The first missing ID, in
 * lookup order, is reported by name in a NullPointerException.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.earphone.R;

/**
 * 听力测试结果Item
 */
public final class EarphoneWidgetTestResultItemBinding implements ViewBinding {
  /**
   * The container holding the inflated children, not an element of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbLeft;

  @NonNull
  public final ProgressBar pbRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RTextView tvSize;

  private EarphoneWidgetTestResultItemBinding(@NonNull View rootView,
      @NonNull ProgressBar pbLeft, @NonNull ProgressBar pbRight, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull RTextView tvSize) {
    this.rootView = rootView;
    this.pbLeft = pbLeft;
    this.pbRight = pbRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneWidgetTestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the children need a container and bind then runs on
    // that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.earphone_widget_test_result_item, parent);
    return bind(parent);
  }

  @NonNull
  public static EarphoneWidgetTestResultItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.pbLeft;
      ProgressBar pbLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbLeft == null) {
        break missingId;
      }

      id = R.id.pbRight;
      ProgressBar pbRight = ViewBindings.findChildViewById(rootView, id);
      if (pbRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSize;
      RTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new EarphoneWidgetTestResultItemBinding(rootView, pbLeft, pbRight, tvLeft, tvRight,
          tvSize);
    }
    // Reached only when a lookup returned null; getResourceName turns the remembered ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
