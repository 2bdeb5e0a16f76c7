/*
 * Resolves the fragment_user_settings layout into typed fields: four LinearLayouts, four
 * AppCompatImageViews, an RLinearLayout, a LinearLayoutCompat, a Toolbar and a title text view.
 * inflate creates the tree, and bind resolves all twelve child IDs in a fixed order, returning a
 * binding only when every one is present. The first ID that cannot be found ends bind with a
 * NullPointerException carrying its resource name, and later IDs are not checked. Fields are
 * final, so a binding stays tied to the single tree it was bound to.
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

import com.ruffian.library.widget.RLinearLayout;
import com.selritec.healthApp.R;

public final class FragmentUserSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; all twelve public fields are found under this view by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final AppCompatImageView aboutUsNext;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final AppCompatImageView deleteAccountNext;

  /**
   * An RLinearLayout rather than a plain LinearLayout. The view at exit_login_layout must be that
   * class or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout exitLoginLayout;

  @NonNull
  public final AppCompatImageView feedbackNext;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final AppCompatImageView userAgreementNext;

  /**
   * Declared as LinearLayoutCompat, unlike the LinearLayout fields above, so the view at
   * user_settings_layout must be of that class.
   */
  @NonNull
  public final LinearLayoutCompat userSettingsLayout;

  /**
   * Private and reached only from bind after all twelve lookups succeed, so no field is null.
   */
  private FragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutUs, @NonNull AppCompatImageView aboutUsNext,
      @NonNull LinearLayout deleteAccount, @NonNull AppCompatImageView deleteAccountNext,
      @NonNull RLinearLayout exitLoginLayout, @NonNull AppCompatImageView feedbackNext,
      @NonNull LinearLayout llFeedback, @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout userAgreement, @NonNull AppCompatImageView userAgreementNext,
      @NonNull LinearLayoutCompat userSettingsLayout) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsNext = aboutUsNext;
    this.deleteAccount = deleteAccount;
    this.deleteAccountNext = deleteAccountNext;
    this.exitLoginLayout = exitLoginLayout;
    this.feedbackNext = feedbackNext;
    this.llFeedback = llFeedback;
    this.title = title;
    this.tvTitle = tvTitle;
    this.userAgreement = userAgreement;
    this.userAgreementNext = userAgreementNext;
    this.userSettingsLayout = userSettingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is updated before every lookup, so the break leaves it on the failing ID. If both
      // delete_account and user_agreement are missing, only delete_account is reported because it
      // is checked first.
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_next;
      AppCompatImageView aboutUsNext = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsNext == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.delete_account_next;
      AppCompatImageView deleteAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountNext == null) {
        break missingId;
      }

      id = R.id.exit_login_layout;
      RLinearLayout exitLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginLayout == null) {
        break missingId;
      }

      id = R.id.feedback_next;
      AppCompatImageView feedbackNext = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNext == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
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

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_next;
      AppCompatImageView userAgreementNext = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementNext == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means all twelve views were found.
      id = R.id.user_settings_layout;
      LinearLayoutCompat userSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every lookup has passed.
      return new FragmentUserSettingsBinding((ConstraintLayout) rootView, aboutUs, aboutUsNext,
          deleteAccount, deleteAccountNext, exitLoginLayout, feedbackNext, llFeedback, title,
          tvTitle, userAgreement, userAgreementNext, userSettingsLayout);
    }
    // Built from id, which at this point names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
