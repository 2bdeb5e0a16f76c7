/*
 * Binds a basic-info module whose layout is inflated straight into a caller-given parent, and
 * exposes two item views (code and name) and a module-name text. Because the views are added to
 * parent, the binding's root is the parent itself, not a new container. inflate requires a
 * non-null parent. bind looks up the three children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;
import com.selritec.microphone.widget.MicrophoneItemView;

public final class MicrophoneWidgetDeviceBasicInfoModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MicrophoneItemView mivCode;

  @NonNull
  public final MicrophoneItemView mivName;

  @NonNull
  public final TextView tvModuleName;

  private MicrophoneWidgetDeviceBasicInfoModuleBinding(@NonNull View rootView,
      @NonNull MicrophoneItemView mivCode, @NonNull MicrophoneItemView mivName,
      @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.mivCode = mivCode;
    this.mivName = mivName;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceBasicInfoModuleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check throws with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate adds the layout's views directly into
    // parent.
    inflater.inflate(R.layout.microphone_widget_device_basic_info_module, parent);
    // bind receives parent, so getRoot returns the caller's parent and the lookups search the
    // views under it.
    return bind(parent);
  }

  @NonNull
  public static MicrophoneWidgetDeviceBasicInfoModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order mivCode, mivName, tvModuleName, and the first null breaks out of
    // the block. If mivCode is present but mivName is absent, the exception names mivName.
    missingId: {
      id = R.id.mivCode;
      MicrophoneItemView mivCode = ViewBindings.findChildViewById(rootView, id);
      if (mivCode == null) {
        break missingId;
      }

      id = R.id.mivName;
      MicrophoneItemView mivName = ViewBindings.findChildViewById(rootView, id);
      if (mivName == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why this binding accepts any View as root.
      return new MicrophoneWidgetDeviceBasicInfoModuleBinding(rootView, mivCode, mivName,
          tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
