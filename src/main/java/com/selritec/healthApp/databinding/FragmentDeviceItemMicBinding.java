/*
 * Binds the fragment_device_item_mic layout, whose ConstraintLayout root must contain seven
 * children: two ImageViews, three RTextViews and two TextViews. inflate creates the view tree and
 * passes its root to bind. bind looks up every child by ID in a fixed sequence. Only when all
 * seven are present does it call the private constructor, so an instance never has a null field. A
 * missing child ends in a NullPointerException that names the first absent ID.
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

public final class FragmentDeviceItemMicBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot.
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

  private FragmentDeviceItemMicBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDeviceItemMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, leaving placement of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceItemMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The explicit addView below does the adding, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_item_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceItemMicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read after the block. A failed check breaks with id
    // still holding the view that was not found. For example, if only tvTip and tvTranslation are
    // absent, the message names tvTip because it is checked first.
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

      // Constructing the binding happens only after every lookup succeeded. The cast to
      // ConstraintLayout throws if the root is some other type.
      return new FragmentDeviceItemMicBinding((ConstraintLayout) rootView, ivArrow, ivDevice,
          tvAudioTransfer, tvButton, tvName, tvTip, tvTranslation);
    }
    // Converts the numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
