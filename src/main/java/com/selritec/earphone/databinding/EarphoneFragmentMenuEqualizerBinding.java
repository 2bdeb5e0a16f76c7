/*
 * Binds the earphone_fragment_menu_equalizer layout, whose root must be a NestedScrollView, to
 * four typed fields: a FrameLayout, two RRadioButton views and a RadioGroup. inflate passes the
 * inflated root to bind, which checks the four ids in order. bind then either builds the binding
 * or throws, naming the first missing id.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.selritec.earphone.R;

public final class EarphoneFragmentMenuEqualizerBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView because bind casts the root to that type; a layout with another root
   * class fails that cast with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout llEqualizerCommonMask;

  @NonNull
  public final RRadioButton rbEqualizerLeft;

  @NonNull
  public final RRadioButton rbEqualizerRight;

  @NonNull
  public final RadioGroup rgEqualizer;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field of a built binding
   * is ever null.
   */
  private EarphoneFragmentMenuEqualizerBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout llEqualizerCommonMask, @NonNull RRadioButton rbEqualizerLeft,
      @NonNull RRadioButton rbEqualizerRight, @NonNull RadioGroup rgEqualizer) {
    this.rootView = rootView;
    this.llEqualizerCommonMask = llEqualizerCommonMask;
    this.rbEqualizerLeft = rbEqualizerLeft;
    this.rbEqualizerRight = rbEqualizerRight;
    this.rgEqualizer = rgEqualizer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentMenuEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentMenuEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than parent, while parent still
    // supplies layout params; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.earphone_fragment_menu_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentMenuEqualizerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // For example, if rb_equalizer_right is missing, the first two lookups succeed and id stays at
    // R.id.rb_equalizer_right. The rg_equalizer lookup never runs, so only that first missing id
    // can be reported.
    missingId: {
      id = R.id.ll_equalizer_common_mask;
      FrameLayout llEqualizerCommonMask = ViewBindings.findChildViewById(rootView, id);
      if (llEqualizerCommonMask == null) {
        break missingId;
      }

      id = R.id.rb_equalizer_left;
      RRadioButton rbEqualizerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbEqualizerLeft == null) {
        break missingId;
      }

      id = R.id.rb_equalizer_right;
      RRadioButton rbEqualizerRight = ViewBindings.findChildViewById(rootView, id);
      if (rbEqualizerRight == null) {
        break missingId;
      }

      id = R.id.rg_equalizer;
      RadioGroup rgEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (rgEqualizer == null) {
        break missingId;
      }

      return new EarphoneFragmentMenuEqualizerBinding((NestedScrollView) rootView,
          llEqualizerCommonMask, rbEqualizerLeft, rbEqualizerRight, rgEqualizer);
    }
    // Only reached through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
