/*
 * Holds typed references to 7 child views of the fragment_user_agree_info layout: a Toolbar, an
 * AppCompatTextView, two LinearLayout views, two AppCompatImageView views and a
 * LinearLayoutCompat. Either inflate overload inflates the tree and passes its root to bind, which
 * looks up each id in the order shown. bind builds an instance only when all 7 exist; otherwise it
 * throws with the first missing id's name.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class FragmentUserAgreeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain LinearLayout while userSettingsLayout is LinearLayoutCompat; the layout XML
   * must use a matching class under each id, since a mismatched class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final AppCompatImageView privacyPolicyNext;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView userAgreementNext;

  @NonNull
  public final LinearLayout userNeedKnow;

  @NonNull
  public final LinearLayoutCompat userSettingsLayout;

  private FragmentUserAgreeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout privacyPolicy, @NonNull AppCompatImageView privacyPolicyNext,
      @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatImageView userAgreementNext, @NonNull LinearLayout userNeedKnow,
      @NonNull LinearLayoutCompat userSettingsLayout) {
    // Only references are stored; click handling for these views is not set up by the binding.
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyNext = privacyPolicyNext;
    this.title = title;
    this.tvTitle = tvTitle;
    this.userAgreementNext = userAgreementNext;
    this.userNeedKnow = userNeedKnow;
    this.userSettingsLayout = userSettingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView, not by LayoutInflater, so the returned root is the
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_agree_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAgreeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if user_need_know is absent, the five lookups before it succeed, id is left at
    // R.id.user_need_know, and user_settings_layout is never checked, so the message names only
    // user_need_know.
    missingId: {
      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_next;
      AppCompatImageView privacyPolicyNext = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyNext == null) {
        break missingId;
      }

      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_agreement_next;
      AppCompatImageView userAgreementNext = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementNext == null) {
        break missingId;
      }

      id = R.id.user_need_know;
      LinearLayout userNeedKnow = ViewBindings.findChildViewById(rootView, id);
      if (userNeedKnow == null) {
        break missingId;
      }

      id = R.id.user_settings_layout;
      LinearLayoutCompat userSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLayout == null) {
        break missingId;
      }

      // Cast after all 7 lookups; a non-ConstraintLayout root throws ClassCastException here.
      return new FragmentUserAgreeInfoBinding((ConstraintLayout) rootView, privacyPolicy,
          privacyPolicyNext, title, tvTitle, userAgreementNext, userNeedKnow, userSettingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, reports the missing view so the @NonNull result
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
