/*
 * Holds typed references to the seven views of the microphone_include_item_radio layout: a help
 * image, a radio group with three radio buttons, a title and a bottom line view. Inflating leads
 * into bind, which searches the ids in order and builds the instance through the private
 * constructor only when every one is present. The first id that is absent is reported by resource
 * name in a NullPointerException.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.microphone.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unchecked")
public final class MicrophoneIncludeItemRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * The group and the three buttons are looked up separately by id, so each button must carry its
   * own id in the layout, not just sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private MicrophoneIncludeItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHelp, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull TextView tvTitle,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneIncludeItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneIncludeItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so it is returned directly. A requested attach is
    // done by hand on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.microphone_include_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneIncludeItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup is preceded by assigning id, so a break leaves id naming the view that was
    // missing. Later lookups are skipped.
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The view passed to bind must be a
      // ConstraintLayout or the cast throws.
      return new MicrophoneIncludeItemRadioBinding((ConstraintLayout) rootView, ivHelp, radioGroup,
          rb1, rb2, rb3, tvTitle, vBottomLine);
    }
    // Example: if ivHelp, radioGroup and rb1 are found but rb2 is absent, id holds R.id.rb2 and
    // the exception message ends in id/rb2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
