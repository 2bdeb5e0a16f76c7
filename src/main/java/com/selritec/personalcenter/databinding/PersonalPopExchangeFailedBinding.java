/*
 * View binding for the personal_pop_exchange_failed layout, holding its LinearLayout root and two
 * TextViews. Both inflate methods end in bind. bind looks each required view up by id under the
 * root and builds the binding only when both are found. Otherwise it throws a NullPointerException
 * that names the first id not found.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.personalcenter.R;

/**
 * Binding for personal_pop_exchange_failed: the failure message and the button that closes it.
 */
public final class PersonalPopExchangeFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedeemFailedMsg;

  @NonNull
  public final TextView tvRedeemIKnow;

  private PersonalPopExchangeFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedeemFailedMsg,
      @NonNull TextView tvRedeemIKnow) {
    this.rootView = rootView;
    this.tvRedeemFailedMsg = tvRedeemFailedMsg;
    this.tvRedeemIKnow = tvRedeemIKnow;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPopExchangeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPopExchangeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root takes its layout params from it, but never lets the inflater
    // attach; attaching happens just below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.personal_pop_exchange_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPopExchangeFailedBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first missing view. For example,
    // if tvRedeemIKnow is absent, the message ends in a resource name of the form
    // package:id/tvRedeemIKnow.
    int id;
    missingId: {
      id = R.id.tvRedeemFailedMsg;
      TextView tvRedeemFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemFailedMsg == null) {
        break missingId;
      }

      id = R.id.tvRedeemIKnow;
      TextView tvRedeemIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIKnow == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast is not checked beforehand.
      return new PersonalPopExchangeFailedBinding((LinearLayout) rootView, tvRedeemFailedMsg, tvRedeemIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
