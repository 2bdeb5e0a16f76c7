/*
 * Binds the mode item layout: a help image, an icon, a SaiSeekbar, a MicSwitch and two name text
 * views, exposed as final fields. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by id and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.SaiSeekbar;
import com.selritec.microphone.R;
import com.selritec.microphone.widget.MicSwitch;

public final class MicrophoneIncludeModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SaiSeekbar seekbar;

  @NonNull
  public final MicSwitch switchBtn;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private MicrophoneIncludeModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHelp, @NonNull ImageView ivIcon, @NonNull SaiSeekbar seekbar,
      @NonNull MicSwitch switchBtn, @NonNull TextView tvEnglishName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivIcon = ivIcon;
    this.seekbar = seekbar;
    this.switchBtn = switchBtn;
    this.tvEnglishName = tvEnglishName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneIncludeModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneIncludeModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.microphone_include_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneIncludeModeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run ivHelp, ivIcon, seekbar, switchBtn, tvEnglishName, tvName. If both switchBtn and
    // tvName are missing, the break happens at switchBtn, so the message names switchBtn.
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findChildViewById is generic, so the assignment decides the type; a view with this id of
      // another class fails here with ClassCastException.
      SaiSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      MicSwitch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvEnglishName;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MicrophoneIncludeModeItemBinding((ConstraintLayout) rootView, ivHelp, ivIcon,
          seekbar, switchBtn, tvEnglishName, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
