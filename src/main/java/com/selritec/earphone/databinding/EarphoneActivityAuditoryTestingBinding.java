/*
 * Binds the auditory testing layout. inflate creates the view tree and passes its root to bind,
 * which finds fourteen views below the root in a fixed order: the back, minus, play and plus
 * images, the left and right layouts, the seekbar, the confirm text, five RTextView frequency
 * labels and the volume text. The lookup stops at the first view that is absent and throws a
 * NullPointerException naming it, so a returned binding never holds a missing view. Callers can
 * therefore use the public fields without null checks.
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
import com.selritec.base.widget.SaiSeekbar;
import com.selritec.earphone.R;

/**
 * View handles for the layout earphone_activity_auditory_testing (the pure-tone hearing test). Every view is required, and bind fails rather
 * than returning a partial binding.
 */
public final class EarphoneActivityAuditoryTestingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SaiSeekbar seekbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvHZ1 through tvHZ5 are looked up one after another in number order, and all five must exist.
   */
  @NonNull
  public final RTextView tvHZ1;

  @NonNull
  public final RTextView tvHZ2;

  @NonNull
  public final RTextView tvHZ3;

  @NonNull
  public final RTextView tvHZ4;

  @NonNull
  public final RTextView tvHZ5;

  @NonNull
  public final TextView tvVolume;

  private EarphoneActivityAuditoryTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlus,
      @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight,
      @NonNull SaiSeekbar seekbar,
      @NonNull TextView tvConfirm,
      @NonNull RTextView tvHZ1,
      @NonNull RTextView tvHZ2,
      @NonNull RTextView tvHZ3,
      @NonNull RTextView tvHZ4,
      @NonNull RTextView tvHZ5,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMinus = ivMinus;
    this.ivPlay = ivPlay;
    this.ivPlus = ivPlus;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.seekbar = seekbar;
    this.tvConfirm = tvConfirm;
    this.tvHZ1 = tvHZ1;
    this.tvHZ2 = tvHZ2;
    this.tvHZ3 = tvHZ3;
    this.tvHZ4 = tvHZ4;
    this.tvHZ5 = tvHZ5;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneActivityAuditoryTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneActivityAuditoryTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching through the inflater would return the
    // parent rather than this layout's root, which bind requires. Passing parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.earphone_activity_auditory_testing, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneActivityAuditoryTestingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the error path. id keeps the last id
    // attempted, so it identifies the missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SaiSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: if both tvHZ3 and tvVolume are absent, the break happens at tvHZ3 and the message
      // names only tvHZ3, because later lookups never run.
      id = R.id.tvHZ1;
      RTextView tvHZ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHZ1 == null) {
        break missingId;
      }

      id = R.id.tvHZ2;
      RTextView tvHZ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHZ2 == null) {
        break missingId;
      }

      id = R.id.tvHZ3;
      RTextView tvHZ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHZ3 == null) {
        break missingId;
      }

      id = R.id.tvHZ4;
      RTextView tvHZ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHZ4 == null) {
        break missingId;
      }

      id = R.id.tvHZ5;
      RTextView tvHZ5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHZ5 == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point. The cast of rootView fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EarphoneActivityAuditoryTestingBinding((ConstraintLayout) rootView, ivBack, ivMinus, ivPlay, ivPlus, llLeft, llRight, seekbar, tvConfirm, tvHZ1, tvHZ2, tvHZ3, tvHZ4, tvHZ5, tvVolume);
    }
    // Converts the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
