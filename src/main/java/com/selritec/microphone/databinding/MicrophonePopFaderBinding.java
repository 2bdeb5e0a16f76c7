/*
 * Binds the fader popup layout, which holds three seek bars (Rx, Tx1, Tx2), their three labels and
 * a title, to typed final fields. inflate builds the view tree without attaching it, adds it to
 * the parent only when attachToParent is set, and always finishes through bind. bind resolves the
 * seven children in a fixed order before constructing the binding, so a caller never gets a partly
 * filled instance. The root is an RConstraintLayout, and getRoot returns it typed that way.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.selritec.microphone.R;

public final class MicrophonePopFaderBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final SeekBar seekbarRx;

  @NonNull
  public final SeekBar seekbarTx1;

  @NonNull
  public final SeekBar seekbarTx2;

  @NonNull
  public final TextView tvRx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTx1;

  @NonNull
  public final TextView tvTx2;

  private MicrophonePopFaderBinding(@NonNull RConstraintLayout rootView,
      @NonNull SeekBar seekbarRx, @NonNull SeekBar seekbarTx1, @NonNull SeekBar seekbarTx2,
      @NonNull TextView tvRx, @NonNull TextView tvTitle, @NonNull TextView tvTx1,
      @NonNull TextView tvTx2) {
    this.rootView = rootView;
    this.seekbarRx = seekbarRx;
    this.seekbarTx1 = seekbarTx1;
    this.seekbarTx2 = seekbarTx2;
    this.tvRx = tvRx;
    this.tvTitle = tvTitle;
    this.tvTx1 = tvTx1;
    this.tvTx2 = tvTx2;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophonePopFaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's XML layout params are dropped and whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophonePopFaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with parent given still builds layout params from the parent, so they
    // are correct whether or not the next step attaches.
    View root = inflater.inflate(R.layout.microphone_pop_fader, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophonePopFaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id always holds the id of the current lookup, so the message can name the first child that
    // is absent. For example, if seekbarTx2 and tvRx are both missing, the break happens at
    // seekbarTx2 and the message names only that id.
    missingId: {
      id = R.id.seekbarRx;
      SeekBar seekbarRx = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRx == null) {
        break missingId;
      }

      id = R.id.seekbarTx1;
      SeekBar seekbarTx1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTx1 == null) {
        break missingId;
      }

      id = R.id.seekbarTx2;
      SeekBar seekbarTx2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTx2 == null) {
        break missingId;
      }

      id = R.id.tvRx;
      TextView tvRx = ViewBindings.findChildViewById(rootView, id);
      if (tvRx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTx1;
      TextView tvTx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx1 == null) {
        break missingId;
      }

      id = R.id.tvTx2;
      TextView tvTx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx2 == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, and the cast requires the root to be
      // an RConstraintLayout or it throws ClassCastException.
      return new MicrophonePopFaderBinding((RConstraintLayout) rootView, seekbarRx, seekbarTx1,
          seekbarTx2, tvRx, tvTitle, tvTx1, tvTx2);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
