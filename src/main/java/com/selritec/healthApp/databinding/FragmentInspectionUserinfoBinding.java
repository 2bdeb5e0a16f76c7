/*
 * Binds the views of the fragment_inspection_userinfo layout to typed public fields so callers
 * never look them up by ID. A caller gets an instance in one of two ways: by inflating the layout
 * through one of the inflate overloads, or by handing an already inflated root to bind. Both paths
 * end in bind, which finds every required view, fails on the first one that is absent, and only
 * then calls the private constructor. The result is immutable, because each field is final and
 * fixed at construction. The nested bottomLayout is itself a binding built from an included view
 * rather than a plain view.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.selritec.healthApp.R;

/**
 * Holds one reference for each ID'd view of the layout plus the root. The constructor is private
 * and bind calls it only after every lookup succeeds, so no field of a returned instance is null.
 */
public final class FragmentInspectionUserinfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is handed out through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in sets that share a prefix, such as applyIg, applyLayout, applyNext and applyTv.
   * The customerCenter, nat, persons, sub and vaccine sets have the same four suffixes, while the
   * settings set has only Ig, Next and Tv.
   */
  @NonNull
  public final AppCompatImageView applyIg;

  @NonNull
  public final ConstraintLayout applyLayout;

  @NonNull
  public final AppCompatImageView applyNext;

  @NonNull
  public final AppCompatTextView applyTv;

  /**
   * Not a View but the binding of an included layout. Its views are reached through this object,
   * which AppDialogBottomTitleBinding.bind creates while this class's own bind runs.
   */
  @NonNull
  public final AppDialogBottomTitleBinding bottomLayout;

  @NonNull
  public final AppCompatImageView customerCenterIg;

  @NonNull
  public final ConstraintLayout customerCenterLayout;

  @NonNull
  public final AppCompatImageView customerCenterNext;

  @NonNull
  public final AppCompatTextView customerCenterTv;

  @NonNull
  public final ImageView editPersonInfo;

  @NonNull
  public final LinearLayoutCompat myDetailLayout;

  /**
   * Typed as RImageView from the com.ruffian widget library, so the view with ID my_icon must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RImageView myIcon;

  @NonNull
  public final AppCompatTextView myName;

  @NonNull
  public final AppCompatTextView myPhoneNumber;

  @NonNull
  public final ConstraintLayout mySettingsLayout;

  @NonNull
  public final TextView myTitleTv;

  @NonNull
  public final AppCompatImageView natIg;

  @NonNull
  public final ConstraintLayout natLayout;

  @NonNull
  public final AppCompatImageView natNext;

  @NonNull
  public final AppCompatTextView natTv;

  @NonNull
  public final AppCompatImageView personsIg;

  @NonNull
  public final ConstraintLayout personsLayout;

  @NonNull
  public final AppCompatImageView personsNext;

  @NonNull
  public final AppCompatTextView personsTv;

  @NonNull
  public final AppCompatImageView settingsIg;

  @NonNull
  public final AppCompatImageView settingsNext;

  @NonNull
  public final AppCompatTextView settingsTv;

  @NonNull
  public final AppCompatImageView subIg;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final AppCompatImageView subNext;

  @NonNull
  public final AppCompatTextView subTv;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatImageView vaccineIg;

  @NonNull
  public final ConstraintLayout vaccineLayout;

  @NonNull
  public final AppCompatImageView vaccineNext;

  @NonNull
  public final AppCompatTextView vaccineTv;

  /**
   * Only bind calls this, passing the views in the same order as the parameters. Many parameters
   * share a type, so swapping two of the same type would compile and silently bind the wrong
   * views.
   */
  private FragmentInspectionUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView applyIg, @NonNull ConstraintLayout applyLayout,
      @NonNull AppCompatImageView applyNext, @NonNull AppCompatTextView applyTv,
      @NonNull AppDialogBottomTitleBinding bottomLayout, @NonNull AppCompatImageView customerCenterIg,
      @NonNull ConstraintLayout customerCenterLayout,
      @NonNull AppCompatImageView customerCenterNext, @NonNull AppCompatTextView customerCenterTv,
      @NonNull ImageView editPersonInfo, @NonNull LinearLayoutCompat myDetailLayout,
      @NonNull RImageView myIcon, @NonNull AppCompatTextView myName,
      @NonNull AppCompatTextView myPhoneNumber, @NonNull ConstraintLayout mySettingsLayout,
      @NonNull TextView myTitleTv, @NonNull AppCompatImageView natIg,
      @NonNull ConstraintLayout natLayout, @NonNull AppCompatImageView natNext,
      @NonNull AppCompatTextView natTv, @NonNull AppCompatImageView personsIg,
      @NonNull ConstraintLayout personsLayout, @NonNull AppCompatImageView personsNext,
      @NonNull AppCompatTextView personsTv, @NonNull AppCompatImageView settingsIg,
      @NonNull AppCompatImageView settingsNext, @NonNull AppCompatTextView settingsTv,
      @NonNull AppCompatImageView subIg, @NonNull ConstraintLayout subLayout,
      @NonNull AppCompatImageView subNext, @NonNull AppCompatTextView subTv,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatImageView vaccineIg,
      @NonNull ConstraintLayout vaccineLayout, @NonNull AppCompatImageView vaccineNext,
      @NonNull AppCompatTextView vaccineTv) {
    this.rootView = rootView;
    this.applyIg = applyIg;
    this.applyLayout = applyLayout;
    this.applyNext = applyNext;
    this.applyTv = applyTv;
    this.bottomLayout = bottomLayout;
    this.customerCenterIg = customerCenterIg;
    this.customerCenterLayout = customerCenterLayout;
    this.customerCenterNext = customerCenterNext;
    this.customerCenterTv = customerCenterTv;
    this.editPersonInfo = editPersonInfo;
    this.myDetailLayout = myDetailLayout;
    this.myIcon = myIcon;
    this.myName = myName;
    this.myPhoneNumber = myPhoneNumber;
    this.mySettingsLayout = mySettingsLayout;
    this.myTitleTv = myTitleTv;
    this.natIg = natIg;
    this.natLayout = natLayout;
    this.natNext = natNext;
    this.natTv = natTv;
    this.personsIg = personsIg;
    this.personsLayout = personsLayout;
    this.personsNext = personsNext;
    this.personsTv = personsTv;
    this.settingsIg = settingsIg;
    this.settingsNext = settingsNext;
    this.settingsTv = settingsTv;
    this.subIg = subIg;
    this.subLayout = subLayout;
    this.subNext = subNext;
    this.subTv = subTv;
    this.userInfoLayout = userInfoLayout;
    this.vaccineIg = vaccineIg;
    this.vaccineLayout = vaccineLayout;
    this.vaccineNext = vaccineNext;
    this.vaccineTv = vaccineTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout type, so callers
   * need no cast; it is the same view object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater gives the root no layout params from a container.
   */
  @NonNull
  public static FragmentInspectionUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. LayoutInflater then uses parent only
    // to build the root's layout params and returns the inflated root rather than the parent, so
    // the layout's own root is what gets bound. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_inspection_userinfo, parent, false);
    // Attaching calls addView on parent directly, so a non-null parent is needed when
    // attachToParent is true; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from apply_ig through vaccine_tv, and returns only when all
   * are found. A root lacking several required IDs reports only the first absent one in that
   * order; for example, if both nat_tv and sub_tv are missing, the message names nat_tv.
   */
  @NonNull
  public static FragmentInspectionUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A labeled block: every failed check breaks out of it, skipping the return and falling
    // through to the error below, so the success path is the only normal way out.
    missingId: {
      id = R.id.apply_ig;
      // findChildViewById is generic, and its result is cast to the declared type at assignment. A
      // view found under this ID but of another class therefore throws ClassCastException here
      // instead of being reported as missing. The search covers rootView's descendants, not
      // rootView itself.
      AppCompatImageView applyIg = ViewBindings.findChildViewById(rootView, id);
      if (applyIg == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      ConstraintLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.apply_next;
      AppCompatImageView applyNext = ViewBindings.findChildViewById(rootView, id);
      if (applyNext == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      AppCompatTextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // Looked up as a plain View because only the nested binding class deals with the included
      // layout's own types.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Built right away, before the remaining IDs are looked up; if this nested bind throws, none
      // of the later lookups run.
      AppDialogBottomTitleBinding bindingBottomLayout = AppDialogBottomTitleBinding.bind(bottomLayout);

      id = R.id.customer_center_ig;
      AppCompatImageView customerCenterIg = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterIg == null) {
        break missingId;
      }

      id = R.id.customer_center_layout;
      ConstraintLayout customerCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterLayout == null) {
        break missingId;
      }

      id = R.id.customer_center_next;
      AppCompatImageView customerCenterNext = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterNext == null) {
        break missingId;
      }

      id = R.id.customer_center_tv;
      AppCompatTextView customerCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterTv == null) {
        break missingId;
      }

      id = R.id.edit_person_info;
      ImageView editPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (editPersonInfo == null) {
        break missingId;
      }

      id = R.id.my_detail_layout;
      LinearLayoutCompat myDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDetailLayout == null) {
        break missingId;
      }

      id = R.id.my_icon;
      RImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_name;
      AppCompatTextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_phoneNumber;
      AppCompatTextView myPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_settings_layout;
      ConstraintLayout mySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsLayout == null) {
        break missingId;
      }

      id = R.id.my_title_tv;
      TextView myTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myTitleTv == null) {
        break missingId;
      }

      id = R.id.nat_ig;
      AppCompatImageView natIg = ViewBindings.findChildViewById(rootView, id);
      if (natIg == null) {
        break missingId;
      }

      id = R.id.nat_layout;
      ConstraintLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      id = R.id.nat_next;
      AppCompatImageView natNext = ViewBindings.findChildViewById(rootView, id);
      if (natNext == null) {
        break missingId;
      }

      id = R.id.nat_tv;
      AppCompatTextView natTv = ViewBindings.findChildViewById(rootView, id);
      if (natTv == null) {
        break missingId;
      }

      id = R.id.persons_ig;
      AppCompatImageView personsIg = ViewBindings.findChildViewById(rootView, id);
      if (personsIg == null) {
        break missingId;
      }

      id = R.id.persons_layout;
      ConstraintLayout personsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personsLayout == null) {
        break missingId;
      }

      id = R.id.persons_next;
      AppCompatImageView personsNext = ViewBindings.findChildViewById(rootView, id);
      if (personsNext == null) {
        break missingId;
      }

      id = R.id.persons_tv;
      AppCompatTextView personsTv = ViewBindings.findChildViewById(rootView, id);
      if (personsTv == null) {
        break missingId;
      }

      id = R.id.settings_ig;
      AppCompatImageView settingsIg = ViewBindings.findChildViewById(rootView, id);
      if (settingsIg == null) {
        break missingId;
      }

      id = R.id.settings_next;
      AppCompatImageView settingsNext = ViewBindings.findChildViewById(rootView, id);
      if (settingsNext == null) {
        break missingId;
      }

      id = R.id.settings_tv;
      AppCompatTextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.sub_ig;
      AppCompatImageView subIg = ViewBindings.findChildViewById(rootView, id);
      if (subIg == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.sub_next;
      AppCompatImageView subNext = ViewBindings.findChildViewById(rootView, id);
      if (subNext == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      AppCompatTextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vaccine_ig;
      AppCompatImageView vaccineIg = ViewBindings.findChildViewById(rootView, id);
      if (vaccineIg == null) {
        break missingId;
      }

      id = R.id.vaccine_layout;
      ConstraintLayout vaccineLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineLayout == null) {
        break missingId;
      }

      id = R.id.vaccine_next;
      AppCompatImageView vaccineNext = ViewBindings.findChildViewById(rootView, id);
      if (vaccineNext == null) {
        break missingId;
      }

      id = R.id.vaccine_tv;
      AppCompatTextView vaccineTv = ViewBindings.findChildViewById(rootView, id);
      if (vaccineTv == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentInspectionUserinfoBinding((ConstraintLayout) rootView, applyIg, applyLayout,
          applyNext, applyTv, bindingBottomLayout, customerCenterIg, customerCenterLayout,
          customerCenterNext, customerCenterTv, editPersonInfo, myDetailLayout, myIcon, myName,
          myPhoneNumber, mySettingsLayout, myTitleTv, natIg, natLayout, natNext, natTv, personsIg,
          personsLayout, personsNext, personsTv, settingsIg, settingsNext, settingsTv, subIg,
          subLayout, subNext, subTv, userInfoLayout, vaccineIg, vaccineLayout, vaccineNext,
          vaccineTv);
    }
    // id still holds the ID whose lookup failed. getResourceName gives the full package:type/entry
    // form, e.g. com.selritec.healthApp:id/apply_ig.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name attached, so an absent view surfaces as a failure at bind time
    // rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
