/*
 * Binds the earphone_fragment_menu_mode layout, whose root must be a ScrollView, to eleven typed
 * fields: one LinearLayoutCompat, eight RRadioButton views in left and right pairs, and two
 * RadioGroup views. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up each id in a fixed order. bind then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Each call to bind creates a new
 * binding object that holds only these view references.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.selritec.earphone.R;

public final class EarphoneFragmentMenuModeBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the root to that type; a layout with another root class
   * fails that cast with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llChooseMode;

  /**
   * The eight buttons are bound only by their own ids; nothing here ties a button to rgModeLeft or
   * rgModeRight, and any such grouping comes from the layout alone.
   */
  @NonNull
  public final RRadioButton rbModeCommonLeft;

  @NonNull
  public final RRadioButton rbModeCommonRight;

  @NonNull
  public final RRadioButton rbModeIndoorLeft;

  @NonNull
  public final RRadioButton rbModeIndoorRight;

  @NonNull
  public final RRadioButton rbModeOutdoorLeft;

  @NonNull
  public final RRadioButton rbModeOutdoorRight;

  @NonNull
  public final RRadioButton rbModeTinnitusLeft;

  @NonNull
  public final RRadioButton rbModeTinnitusRight;

  /**
   * The two groups are looked up last, after all eight buttons, so a missing button is reported
   * before a missing group.
   */
  @NonNull
  public final RadioGroup rgModeLeft;

  @NonNull
  public final RadioGroup rgModeRight;

  /**
   * Eight parameters are RRadioButton, so swapping two in the call from bind would still compile
   * and bind the wrong button; keep that call in the same order as this list.
   */
  private EarphoneFragmentMenuModeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat llChooseMode, @NonNull RRadioButton rbModeCommonLeft,
      @NonNull RRadioButton rbModeCommonRight, @NonNull RRadioButton rbModeIndoorLeft,
      @NonNull RRadioButton rbModeIndoorRight, @NonNull RRadioButton rbModeOutdoorLeft,
      @NonNull RRadioButton rbModeOutdoorRight, @NonNull RRadioButton rbModeTinnitusLeft,
      @NonNull RRadioButton rbModeTinnitusRight, @NonNull RadioGroup rgModeLeft,
      @NonNull RadioGroup rgModeRight) {
    this.rootView = rootView;
    this.llChooseMode = llChooseMode;
    this.rbModeCommonLeft = rbModeCommonLeft;
    this.rbModeCommonRight = rbModeCommonRight;
    this.rbModeIndoorLeft = rbModeIndoorLeft;
    this.rbModeIndoorRight = rbModeIndoorRight;
    this.rbModeOutdoorLeft = rbModeOutdoorLeft;
    this.rbModeOutdoorRight = rbModeOutdoorRight;
    this.rbModeTinnitusLeft = rbModeTinnitusLeft;
    this.rbModeTinnitusRight = rbModeTinnitusRight;
    this.rgModeLeft = rgModeLeft;
    this.rgModeRight = rgModeRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place getRoot into a view tree.
   */
  @NonNull
  public static EarphoneFragmentMenuModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentMenuModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root rather than parent, while parent still
    // turns the root's layout_ attributes into LayoutParams; the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.earphone_fragment_menu_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentMenuModeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // For example, if rb_mode_outdoor_left and rg_mode_right are both missing, the first five
    // lookups succeed and the break comes at rb_mode_outdoor_left. rg_mode_right is then never
    // checked or reported.
    missingId: {
      id = R.id.ll_choose_mode;
      LinearLayoutCompat llChooseMode = ViewBindings.findChildViewById(rootView, id);
      if (llChooseMode == null) {
        break missingId;
      }

      id = R.id.rb_mode_common_left;
      RRadioButton rbModeCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbModeCommonLeft == null) {
        break missingId;
      }

      id = R.id.rb_mode_common_right;
      RRadioButton rbModeCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (rbModeCommonRight == null) {
        break missingId;
      }

      id = R.id.rb_mode_indoor_left;
      RRadioButton rbModeIndoorLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbModeIndoorLeft == null) {
        break missingId;
      }

      id = R.id.rb_mode_indoor_right;
      RRadioButton rbModeIndoorRight = ViewBindings.findChildViewById(rootView, id);
      if (rbModeIndoorRight == null) {
        break missingId;
      }

      id = R.id.rb_mode_outdoor_left;
      RRadioButton rbModeOutdoorLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbModeOutdoorLeft == null) {
        break missingId;
      }

      id = R.id.rb_mode_outdoor_right;
      RRadioButton rbModeOutdoorRight = ViewBindings.findChildViewById(rootView, id);
      if (rbModeOutdoorRight == null) {
        break missingId;
      }

      id = R.id.rb_mode_tinnitus_left;
      RRadioButton rbModeTinnitusLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbModeTinnitusLeft == null) {
        break missingId;
      }

      id = R.id.rb_mode_tinnitus_right;
      RRadioButton rbModeTinnitusRight = ViewBindings.findChildViewById(rootView, id);
      if (rbModeTinnitusRight == null) {
        break missingId;
      }

      id = R.id.rg_mode_left;
      RadioGroup rgModeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rgModeLeft == null) {
        break missingId;
      }

      id = R.id.rg_mode_right;
      RadioGroup rgModeRight = ViewBindings.findChildViewById(rootView, id);
      if (rgModeRight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast to ScrollView is not covered by
      // those checks and throws ClassCastException for any other root class.
      return new EarphoneFragmentMenuModeBinding((ScrollView) rootView, llChooseMode,
          rbModeCommonLeft, rbModeCommonRight, rbModeIndoorLeft, rbModeIndoorRight,
          rbModeOutdoorLeft, rbModeOutdoorRight, rbModeTinnitusLeft, rbModeTinnitusRight, rgModeLeft,
          rgModeRight);
    }
    // Turns the id left by the break into its package:id/entry resource name, so the message names
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
