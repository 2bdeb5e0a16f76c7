/*
 * Holds typed references to an inflated screen layout made of a toolbar with a title text, a
 * LinearLayoutCompat, and several LinearLayout and AppCompatImageView views. Three LinearLayouts
 * (privacy policy, recharge protocol, third-party information sharing) each have an image whose id
 * ends in _next; there is also a LinearLayout user_need_know and a user_agreement_next image with
 * no LinearLayout field of its own. Creation always runs from inflate to bind to the private
 * constructor, and bind throws if any of the eleven views is absent, so every public field of a
 * returned instance is non-null. The binding attaches no listeners; any behaviour for these views
 * is set by the caller.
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

public final class AppFragmentUserAgreeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final AppCompatImageView privacyPolicyNext;

  @NonNull
  public final LinearLayout rechargeProtocol;

  @NonNull
  public final AppCompatImageView rechargeProtocolNext;

  /**
   * Unlike its siblings this id ends in _layout, while its image partner below ends in _next; both
   * names must match the layout file exactly for bind to find them.
   */
  @NonNull
  public final LinearLayout thirdPartyInformationSharingLayout;

  @NonNull
  public final AppCompatImageView thirdPartyInformationSharingNext;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView userAgreementNext;

  @NonNull
  public final LinearLayout userNeedKnow;

  /**
   * This is the only LinearLayoutCompat here; bind assigns the found view to this type, so
   * changing the element in the layout to another class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat userSettingsLayout;

  /**
   * Parameter order follows bind's lookups. Several parameters share a type (four LinearLayouts,
   * four AppCompatImageViews), so swapping two would still compile but attach fields to the wrong
   * views.
   */
  private AppFragmentUserAgreeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout privacyPolicy, @NonNull AppCompatImageView privacyPolicyNext,
      @NonNull LinearLayout rechargeProtocol, @NonNull AppCompatImageView rechargeProtocolNext,
      @NonNull LinearLayout thirdPartyInformationSharingLayout,
      @NonNull AppCompatImageView thirdPartyInformationSharingNext, @NonNull Toolbar title,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView userAgreementNext,
      @NonNull LinearLayout userNeedKnow, @NonNull LinearLayoutCompat userSettingsLayout) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyNext = privacyPolicyNext;
    this.rechargeProtocol = rechargeProtocol;
    this.rechargeProtocolNext = rechargeProtocolNext;
    this.thirdPartyInformationSharingLayout = thirdPartyInformationSharingLayout;
    this.thirdPartyInformationSharingNext = thirdPartyInformationSharingNext;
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
  public static AppFragmentUserAgreeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserAgreeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is manual. Parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_user_agree_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserAgreeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Views are checked in alphabetical order of their id names. If both recharge_protocol and
    // user_settings_layout are missing, the exception names recharge_protocol, the earlier one,
    // and the rest are never searched.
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

      id = R.id.recharge_protocol;
      LinearLayout rechargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProtocol == null) {
        break missingId;
      }

      id = R.id.recharge_protocol_next;
      AppCompatImageView rechargeProtocolNext = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProtocolNext == null) {
        break missingId;
      }

      id = R.id.third_party_information_sharing_layout;
      LinearLayout thirdPartyInformationSharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyInformationSharingLayout == null) {
        break missingId;
      }

      id = R.id.third_party_information_sharing_next;
      AppCompatImageView thirdPartyInformationSharingNext = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyInformationSharingNext == null) {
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

      // Reached only after all eleven lookups succeed; the cast requires a ConstraintLayout root,
      // or ClassCastException is thrown.
      return new AppFragmentUserAgreeInfoBinding((ConstraintLayout) rootView, privacyPolicy,
          privacyPolicyNext, rechargeProtocol, rechargeProtocolNext, thirdPartyInformationSharingLayout,
          thirdPartyInformationSharingNext, title, tvTitle, userAgreementNext, userNeedKnow,
          userSettingsLayout);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
