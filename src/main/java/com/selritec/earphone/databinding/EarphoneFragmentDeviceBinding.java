/*
 * Binds the earphone device layout. inflate produces the view tree and hands its root to bind,
 * which finds ten views below it: three ConstraintLayout sections, a progress FrameLayout, a
 * notice image, and text views for continuing pairing and for each ear's id and bind result. The
 * views are looked up in declaration order. The first one not found aborts binding with a
 * NullPointerException naming its resource, so a binding object exists only when all ten views are
 * present, and its fields are final after construction.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.earphone.R;

/**
 * View handles for the layout earphone_fragment_device (the earphone pairing tab). Every view is required, and bind fails rather
 * than returning a partial binding.
 */
public final class EarphoneFragmentDeviceBinding implements ViewBinding {
  /**
   * The root view handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ConstraintLayout sections found below the root; each is a separate child lookup
   * and all three must exist.
   */
  @NonNull
  public final ConstraintLayout clBingLayout;

  @NonNull
  public final ConstraintLayout clConnectedLayout;

  @NonNull
  public final ConstraintLayout clDisconnectLayout;

  /**
   * Looked up as a FrameLayout; the generic findChildViewById call casts the result to that type.
   */
  @NonNull
  public final FrameLayout flProgressLayout;

  @NonNull
  public final ImageView ivEarDeviceNotice;

  @NonNull
  public final TextView tvContinuePairing;

  /**
   * The bind result and ear id text views come in left and right pairs, each looked up separately.
   */
  @NonNull
  public final TextView tvLeftBindResult;

  @NonNull
  public final TextView tvLeftEarId;

  @NonNull
  public final TextView tvRightBindResult;

  @NonNull
  public final TextView tvRightEarId;

  private EarphoneFragmentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBingLayout,
      @NonNull ConstraintLayout clConnectedLayout,
      @NonNull ConstraintLayout clDisconnectLayout,
      @NonNull FrameLayout flProgressLayout,
      @NonNull ImageView ivEarDeviceNotice,
      @NonNull TextView tvContinuePairing,
      @NonNull TextView tvLeftBindResult,
      @NonNull TextView tvLeftEarId,
      @NonNull TextView tvRightBindResult,
      @NonNull TextView tvRightEarId) {
    this.rootView = rootView;
    this.clBingLayout = clBingLayout;
    this.clConnectedLayout = clConnectedLayout;
    this.clDisconnectLayout = clDisconnectLayout;
    this.flProgressLayout = flProgressLayout;
    this.ivEarDeviceNotice = ivEarDeviceNotice;
    this.tvContinuePairing = tvContinuePairing;
    this.tvLeftBindResult = tvLeftBindResult;
    this.tvLeftEarId = tvLeftEarId;
    this.tvRightBindResult = tvRightBindResult;
    this.tvRightEarId = tvRightEarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller wants attaching, because inflate with attach
    // true returns the parent and bind must receive this layout's root. The parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.earphone_fragment_device, parent, false);
    // attachToParent true with a null parent fails at addView, so the caller must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so on break id points at the view that was
    // missing.
    missingId: {
      id = R.id.clBingLayout;
      ConstraintLayout clBingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBingLayout == null) {
        break missingId;
      }

      id = R.id.clConnectedLayout;
      ConstraintLayout clConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedLayout == null) {
        break missingId;
      }

      // Example: if clDisconnectLayout and tvRightEarId are both absent, binding stops here and
      // the exception names clDisconnectLayout, because later lookups are skipped.
      id = R.id.clDisconnectLayout;
      ConstraintLayout clDisconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDisconnectLayout == null) {
        break missingId;
      }

      id = R.id.flProgressLayout;
      FrameLayout flProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (flProgressLayout == null) {
        break missingId;
      }

      id = R.id.ivEarDeviceNotice;
      ImageView ivEarDeviceNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivEarDeviceNotice == null) {
        break missingId;
      }

      id = R.id.tvContinuePairing;
      TextView tvContinuePairing = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePairing == null) {
        break missingId;
      }

      id = R.id.tvLeftBindResult;
      TextView tvLeftBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBindResult == null) {
        break missingId;
      }

      id = R.id.tvLeftEarId;
      TextView tvLeftEarId = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEarId == null) {
        break missingId;
      }

      id = R.id.tvRightBindResult;
      TextView tvRightBindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBindResult == null) {
        break missingId;
      }

      id = R.id.tvRightEarId;
      TextView tvRightEarId = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEarId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new EarphoneFragmentDeviceBinding((ConstraintLayout) rootView, clBingLayout, clConnectedLayout, clDisconnectLayout, flProgressLayout, ivEarDeviceNotice, tvContinuePairing, tvLeftBindResult, tvLeftEarId, tvRightBindResult, tvRightEarId);
    }
    // getResourceName expands the id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
