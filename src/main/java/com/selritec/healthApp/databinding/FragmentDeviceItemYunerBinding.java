/*
 * Gives direct, typed access to the seven required children of the fragment_device_item_yuner
 * layout under a ConstraintLayout root. The two inflate methods build the view tree, optionally
 * add it to a parent, and then defer to bind. bind is the single factory: it searches for each
 * child by ID in declaration order and stops at the first miss with a NullPointerException naming
 * that ID. The private constructor therefore receives only non-null views, and the fields are
 * final, so they never change after construction.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class FragmentDeviceItemYunerBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RTextView tvAudioTransfer;

  @NonNull
  public final RTextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RTextView tvTranslation;

  private FragmentDeviceItemYunerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDevice, @NonNull RTextView tvAudioTransfer,
      @NonNull RTextView tvButton, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull RTextView tvTranslation) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDevice = ivDevice;
    this.tvAudioTransfer = tvAudioTransfer;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceItemYunerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceItemYunerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attachToParent is true, addView runs on
    // parent, which must therefore not be null.
    View root = inflater.inflate(R.layout.fragment_device_item_yuner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceItemYunerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivArrow, ivDevice, tvAudioTransfer, tvButton, tvName, tvTip,
    // tvTranslation. Because id is set just before each search, breaking out leaves it naming the
    // earliest missing view, and that is the only ID the error reports.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvAudioTransfer;
      RTextView tvAudioTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTransfer == null) {
        break missingId;
      }

      id = R.id.tvButton;
      RTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      RTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups broke out. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDeviceItemYunerBinding((ConstraintLayout) rootView, ivArrow, ivDevice,
          tvAudioTransfer, tvButton, tvName, tvTip, tvTranslation);
    }
    // The resource name of the first missing ID makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
