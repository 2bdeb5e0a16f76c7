/*
 * Binds a row layout with an arrow icon, a help icon, a title label, a value label and a bottom
 * divider, inflated straight into the caller's container. inflate adds the content to the parent
 * and binds the parent, so the returned getRoot is that container. bind can be called alone on a
 * view already holding these five ids, and it throws on the first one missing.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

public final class MicrophoneWidgetItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so only generic View calls such as visibility changes apply without a
   * cast.
   */
  @NonNull
  public final View vBottomLine;

  private MicrophoneWidgetItemBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHelp, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHelp = ivHelp;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here although the parameter is marked non-null, because the
    // content has nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; bind then searches parent, which becomes the binding's root.
    inflater.inflate(R.layout.microphone_widget_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MicrophoneWidgetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order ivArrow, ivHelp, tvTitle, tvValue, vBottomLine. If tvTitle is
    // absent, id stays R.id.tvTitle and that name is what the exception reports.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new MicrophoneWidgetItemBinding(rootView, ivArrow, ivHelp, tvTitle, tvValue,
          vBottomLine);
    }
    // Reached only through a break, so id always holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
