/*
 * Binds the earphone volume layout. inflate creates the tree and passes its root to bind, which
 * finds the left and right seekbars, their two text views and the sync text, in that order. The
 * first view not found stops binding with a NullPointerException naming it, so a successful
 * binding always carries all five views in final fields.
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

import com.selritec.base.widget.SaiSeekbar;
import com.selritec.earphone.R;

/**
 * View handles for the layout earphone_fragment_menu_volume (the earphone volume page). Every view is required, and bind fails rather
 * than returning a partial binding.
 */
public final class EarphoneFragmentMenuVolumeBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Left and right seekbars are separate lookups, and both must be present.
   */
  @NonNull
  public final SaiSeekbar seekbarVolumeLeft;

  @NonNull
  public final SaiSeekbar seekbarVolumeRight;

  @NonNull
  public final TextView tvEarMenuVolumeLeft;

  @NonNull
  public final TextView tvEarMenuVolumeRight;

  @NonNull
  public final TextView tvSyncAdjustVolume;

  private EarphoneFragmentMenuVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SaiSeekbar seekbarVolumeLeft,
      @NonNull SaiSeekbar seekbarVolumeRight,
      @NonNull TextView tvEarMenuVolumeLeft,
      @NonNull TextView tvEarMenuVolumeRight,
      @NonNull TextView tvSyncAdjustVolume) {
    this.rootView = rootView;
    this.seekbarVolumeLeft = seekbarVolumeLeft;
    this.seekbarVolumeRight = seekbarVolumeRight;
    this.tvEarMenuVolumeLeft = tvEarMenuVolumeLeft;
    this.tvEarMenuVolumeRight = tvEarMenuVolumeRight;
    this.tvSyncAdjustVolume = tvSyncAdjustVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentMenuVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentMenuVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because attaching through the inflater would return the parent
    // instead of this root. Passing parent still gives matching layout params.
    View root = inflater.inflate(R.layout.earphone_fragment_menu_volume, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentMenuVolumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps to the error path on the first null. id is always the id of the
    // lookup being tried.
    missingId: {
      id = R.id.seekbarVolumeLeft;
      SaiSeekbar seekbarVolumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolumeLeft == null) {
        break missingId;
      }

      id = R.id.seekbarVolumeRight;
      SaiSeekbar seekbarVolumeRight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolumeRight == null) {
        break missingId;
      }

      // Example: if tvEarMenuVolumeLeft and tvSyncAdjustVolume are both missing, binding breaks
      // here and the message names tvEarMenuVolumeLeft only.
      id = R.id.tvEarMenuVolumeLeft;
      TextView tvEarMenuVolumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEarMenuVolumeLeft == null) {
        break missingId;
      }

      id = R.id.tvEarMenuVolumeRight;
      TextView tvEarMenuVolumeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEarMenuVolumeRight == null) {
        break missingId;
      }

      id = R.id.tvSyncAdjustVolume;
      TextView tvSyncAdjustVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncAdjustVolume == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EarphoneFragmentMenuVolumeBinding((ConstraintLayout) rootView, seekbarVolumeLeft, seekbarVolumeRight, tvEarMenuVolumeLeft, tvEarMenuVolumeRight, tvSyncAdjustVolume);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
