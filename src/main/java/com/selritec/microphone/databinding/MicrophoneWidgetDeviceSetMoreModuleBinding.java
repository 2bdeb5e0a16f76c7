/*
 * Inflates a layout whose root is a LinearLayout and holds typed references to its nine required
 * children. Four of those children are wrapped in their own nested bindings rather than exposed as
 * raw views. Both inflate overloads end in bind, and bind can also be called directly on a view
 * already inflated from the same layout. bind resolves every child in a fixed order and either
 * returns a fully populated instance or throws, so each public field of a returned binding is
 * non-null. The fields are final and set once in the private constructor.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;
import com.selritec.microphone.widget.MicrophoneItemView;

public final class MicrophoneWidgetDeviceSetMoreModuleBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included child view, not the raw View. The same holds for
   * itemRangeModel, itemRxScreenLuminance and itemVolume.
   */
  @NonNull
  public final MicrophoneIncludeItemRadioBinding itemChannelSelect;

  @NonNull
  public final MicrophoneItemView itemFader;

  @NonNull
  public final MicrophoneItemView itemMonitor;

  @NonNull
  public final MicrophoneIncludeItemRadioBinding itemRangeModel;

  @NonNull
  public final MicrophoneItemView itemRecordFile;

  @NonNull
  public final MicrophoneItemView itemResetDevice;

  @NonNull
  public final MicrophoneIncludeItemSeekbarBinding itemRxScreenLuminance;

  @NonNull
  public final MicrophoneIncludeItemSeekbarBinding itemVolume;

  @NonNull
  public final TextView tvModuleName;

  /**
   * Private, so instances only come out of bind, after every required view has been found.
   */
  private MicrophoneWidgetDeviceSetMoreModuleBinding(@NonNull LinearLayout rootView,
      @NonNull MicrophoneIncludeItemRadioBinding itemChannelSelect,
      @NonNull MicrophoneItemView itemFader, @NonNull MicrophoneItemView itemMonitor,
      @NonNull MicrophoneIncludeItemRadioBinding itemRangeModel,
      @NonNull MicrophoneItemView itemRecordFile, @NonNull MicrophoneItemView itemResetDevice,
      @NonNull MicrophoneIncludeItemSeekbarBinding itemRxScreenLuminance,
      @NonNull MicrophoneIncludeItemSeekbarBinding itemVolume, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.itemChannelSelect = itemChannelSelect;
    this.itemFader = itemFader;
    this.itemMonitor = itemMonitor;
    this.itemRangeModel = itemRangeModel;
    this.itemRecordFile = itemRecordFile;
    this.itemResetDevice = itemResetDevice;
    this.itemRxScreenLuminance = itemRxScreenLuminance;
    this.itemVolume = itemVolume;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneWidgetDeviceSetMoreModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneWidgetDeviceSetMoreModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the parent only supplies
    // layout params and the add happens below. bind therefore sees the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.microphone_widget_device_set_more_module, parent, false);
    // attachToParent true with a null parent reaches parent.addView and fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneWidgetDeviceSetMoreModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the first view not found. For example, if itemFader is absent, id equals
    // R.id.itemFader and the thrown message ends with its resource name, in the form
    // package:id/itemFader.
    missingId: {
      id = R.id.itemChannelSelect;
      View itemChannelSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelSelect == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to the nested binding's bind,
      // which checks the include's own children. A failure there throws before any of the later
      // ids here are looked at.
      MicrophoneIncludeItemRadioBinding binding_itemChannelSelect = MicrophoneIncludeItemRadioBinding.bind(itemChannelSelect);

      id = R.id.itemFader;
      // The result is assigned as MicrophoneItemView, so a view of another class at this id fails
      // with ClassCastException rather than the missing-view error.
      MicrophoneItemView itemFader = ViewBindings.findChildViewById(rootView, id);
      if (itemFader == null) {
        break missingId;
      }

      id = R.id.itemMonitor;
      MicrophoneItemView itemMonitor = ViewBindings.findChildViewById(rootView, id);
      if (itemMonitor == null) {
        break missingId;
      }

      id = R.id.itemRangeModel;
      View itemRangeModel = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeModel == null) {
        break missingId;
      }
      MicrophoneIncludeItemRadioBinding binding_itemRangeModel = MicrophoneIncludeItemRadioBinding.bind(itemRangeModel);

      id = R.id.itemRecordFile;
      MicrophoneItemView itemRecordFile = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordFile == null) {
        break missingId;
      }

      id = R.id.itemResetDevice;
      MicrophoneItemView itemResetDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemResetDevice == null) {
        break missingId;
      }

      id = R.id.itemRxScreenLuminance;
      View itemRxScreenLuminance = ViewBindings.findChildViewById(rootView, id);
      if (itemRxScreenLuminance == null) {
        break missingId;
      }
      MicrophoneIncludeItemSeekbarBinding binding_itemRxScreenLuminance = MicrophoneIncludeItemSeekbarBinding.bind(itemRxScreenLuminance);

      id = R.id.itemVolume;
      View itemVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemVolume == null) {
        break missingId;
      }
      MicrophoneIncludeItemSeekbarBinding binding_itemVolume = MicrophoneIncludeItemSeekbarBinding.bind(itemVolume);

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // This cast needs the bound view to be a LinearLayout. Any other root class throws
      // ClassCastException, and only after all children were found.
      return new MicrophoneWidgetDeviceSetMoreModuleBinding((LinearLayout) rootView,
          binding_itemChannelSelect, itemFader, itemMonitor, binding_itemRangeModel, itemRecordFile,
          itemResetDevice, binding_itemRxScreenLuminance, binding_itemVolume, tvModuleName);
    }
    // Reached only through a break. It turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
