/*
 * Binds a mute-state module whose layout is inflated directly into a caller-given parent, so the
 * binding's root is that parent. It exposes two container layouts, two switches (Tx1 and Tx2),
 * their labels and a module-name text. inflate insists on a non-null parent, adds the views there,
 * then binds the parent. bind resolves all seven children in a fixed order before building the
 * instance, so no field is ever left null.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;
import com.selritec.microphone.widget.MicSwitch;

public final class MicrophoneWidgetDeviceMuteStateModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final MicSwitch switchTx1;

  @NonNull
  public final MicSwitch switchTx2;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvTx1;

  @NonNull
  public final TextView tvTx2;

  private MicrophoneWidgetDeviceMuteStateModuleBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull MicSwitch switchTx1,
      @NonNull MicSwitch switchTx2, @NonNull TextView tvModuleName, @NonNull TextView tvTx1,
      @NonNull TextView tvTx2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.switchTx1 = switchTx1;
    this.switchTx2 = switchTx2;
    this.tvModuleName = tvModuleName;
    this.tvTx1 = tvTx1;
    this.tvTx2 = tvTx2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceMuteStateModuleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop null, so this check throws a NullPointerException with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views straight into
    // parent.
    inflater.inflate(R.layout.microphone_widget_device_mute_state_module, parent);
    // Binding parent makes getRoot return the caller's own view group, not a freshly inflated
    // root.
    return bind(parent);
  }

  @NonNull
  public static MicrophoneWidgetDeviceMuteStateModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first, and the first null jumps past the return to the throw. For
    // example, if cl1 and cl2 exist but switchTx1 does not, the message names switchTx1, and later
    // ids are never checked.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.switchTx1;
      MicSwitch switchTx1 = ViewBindings.findChildViewById(rootView, id);
      if (switchTx1 == null) {
        break missingId;
      }

      id = R.id.switchTx2;
      MicSwitch switchTx2 = ViewBindings.findChildViewById(rootView, id);
      if (switchTx2 == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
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

      // rootView is kept as a plain View, so no cast can fail here.
      return new MicrophoneWidgetDeviceMuteStateModuleBinding(rootView, cl1, cl2, switchTx1,
          switchTx2, tvModuleName, tvTx1, tvTx2);
    }
    // The numeric id is converted to its resource name so the error message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
