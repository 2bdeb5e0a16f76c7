/*
 * View binding for the personal_pop_exchange_success layout: a LinearLayout root holding the
 * message TextView and two TextViews that act as buttons. The one-argument inflate delegates to
 * the three-argument one, which inflates and then calls bind. bind finds all three children by id
 * in a fixed order and constructs the binding only if none is missing. Otherwise the first absent
 * id is turned into its resource name for a NullPointerException.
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
 * Binding for personal_pop_exchange_success: the message and the two buttons of the success popup.
 */
public final class PersonalPopExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedeemIKnow;

  @NonNull
  public final TextView tvRedeemSuccessMsg;

  @NonNull
  public final TextView tvRedeemToUse;

  private PersonalPopExchangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedeemIKnow, @NonNull TextView tvRedeemSuccessMsg,
      @NonNull TextView tvRedeemToUse) {
    this.rootView = rootView;
    this.tvRedeemIKnow = tvRedeemIKnow;
    this.tvRedeemSuccessMsg = tvRedeemSuccessMsg;
    this.tvRedeemToUse = tvRedeemToUse;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPopExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPopExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.personal_pop_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPopExchangeSuccessBinding bind(@NonNull View rootView) {
    // Lookups stop at the first miss. For example, if tvRedeemIKnow is found but
    // tvRedeemSuccessMsg is not, tvRedeemToUse is never searched and the exception names
    // tvRedeemSuccessMsg.
    int id;
    missingId: {
      id = R.id.tvRedeemIKnow;
      TextView tvRedeemIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemIKnow == null) {
        break missingId;
      }

      id = R.id.tvRedeemSuccessMsg;
      TextView tvRedeemSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tvRedeemToUse;
      TextView tvRedeemToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemToUse == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout for
      // the cast to succeed.
      return new PersonalPopExchangeSuccessBinding((LinearLayout) rootView, tvRedeemIKnow, tvRedeemSuccessMsg, tvRedeemToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
