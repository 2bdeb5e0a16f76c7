/*
 * Binds the recording_widget layout, a LinearLayout root holding one required ImageButton. Both
 * inflate overloads hand the inflated root to bind. bind finds the button under the root and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.alvotix.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvotix.audiorecorder.R;

public final class RecordingWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose id is R.id.btn_record; the field name and the id spelling differ, so a
   * search by either name alone misses the other.
   */
  @NonNull
  public final ImageButton btnRecord;

  private RecordingWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the widget root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.recording_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id must match the layout: renaming it there without updating it here makes every bind
      // throw.
      id = R.id.btn_record;
      ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the button
      // was found.
      return new RecordingWidgetBinding((LinearLayout) rootView, btnRecord);
    }
    // Reached only through a break, and only btn_record can be the reported id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
