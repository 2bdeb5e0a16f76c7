/*
 * Declares the data-binding type for the transfer setting item layout, exposing its single message
 * text view. The static inflate and bind methods hand the work to ViewDataBinding and
 * DataBindingUtil, which create the concrete binding for this layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

public abstract class MicrophoneTranferSetItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tvTransferItemMsg;

  /**
   * The constructor forwards the component, root and local field count to ViewDataBinding and
   * keeps the text view supplied by the subclass.
   */
  protected MicrophoneTranferSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvTransferItemMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransferItemMsg = tvTransferItemMsg;
  }

  @NonNull
  public static MicrophoneTranferSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicrophoneTranferSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates microphone_tranfer_set_item into root (attached if requested) and
    // returns the binding the library creates for that layout id.
    return ViewDataBinding.<MicrophoneTranferSetItemBinding>inflateInternal(inflater, R.layout.microphone_tranfer_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static MicrophoneTranferSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicrophoneTranferSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicrophoneTranferSetItemBinding>inflateInternal(inflater, R.layout.microphone_tranfer_set_item, null, false, component);
  }

  public static MicrophoneTranferSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicrophoneTranferSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type; a view
    // from another layout fails here.
    return (MicrophoneTranferSetItemBinding)bind(component, view, R.layout.microphone_tranfer_set_item);
  }
}
