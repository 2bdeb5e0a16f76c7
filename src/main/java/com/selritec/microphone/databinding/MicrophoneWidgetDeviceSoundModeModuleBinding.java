/*
 * Binds a layout that is inflated straight into a caller's container, exposing two instances of
 * the same nested mode-item binding and a name label. inflate adds the layout's content to the
 * given parent and then binds that parent, so getRoot returns the caller's container rather than a
 * new view. bind can also be used alone on any view that already holds these three children. It
 * either returns every field filled or throws.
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

public final class MicrophoneWidgetDeviceSoundModeModuleBinding implements ViewBinding {
  /**
   * The container handed to bind; when reached through inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MicrophoneIncludeModeItemBinding includeMode1;

  @NonNull
  public final MicrophoneIncludeModeItemBinding includeMode2;

  @NonNull
  public final TextView tvModuleName;

  private MicrophoneWidgetDeviceSoundModeModuleBinding(@NonNull View rootView,
      @NonNull MicrophoneIncludeModeItemBinding includeMode1,
      @NonNull MicrophoneIncludeModeItemBinding includeMode2, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.includeMode1 = includeMode1;
    this.includeMode2 = includeMode2;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceSoundModeModuleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here even though the parameter is marked non-null, since the
    // content needs a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind then searches that parent.
    // If parent already held a view with one of these ids, that earlier child can be found first.
    inflater.inflate(R.layout.microphone_widget_device_sound_mode_module, parent);
    return bind(parent);
  }

  @NonNull
  public static MicrophoneWidgetDeviceSoundModeModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // includeMode1 and includeMode2 each get their own MicrophoneIncludeModeItemBinding, so the
    // two wrap distinct views although built from the same include type. The first missing id ends
    // the block and is reported by name below.
    missingId: {
      id = R.id.includeMode1;
      View includeMode1 = ViewBindings.findChildViewById(rootView, id);
      if (includeMode1 == null) {
        break missingId;
      }
      MicrophoneIncludeModeItemBinding binding_includeMode1 = MicrophoneIncludeModeItemBinding.bind(includeMode1);

      id = R.id.includeMode2;
      View includeMode2 = ViewBindings.findChildViewById(rootView, id);
      if (includeMode2 == null) {
        break missingId;
      }
      MicrophoneIncludeModeItemBinding binding_includeMode2 = MicrophoneIncludeModeItemBinding.bind(includeMode2);

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new MicrophoneWidgetDeviceSoundModeModuleBinding(rootView, binding_includeMode1,
          binding_includeMode2, tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
