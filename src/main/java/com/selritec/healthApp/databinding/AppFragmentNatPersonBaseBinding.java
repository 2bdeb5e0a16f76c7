/*
 * Holds typed, non-null references to the views of the app_fragment_nat_person_base layout, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree from that layout, adds it to a parent only on request, and hands the root to bind.
 * bind looks up each required id under the root in a fixed order. At the first id that is absent
 * it stops and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. The resulting object never changes: each field is final and set once.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

/**
 * Only bind can create an instance because the constructor is private, so any instance a caller
 * holds has passed every lookup in bind and none of its view fields is null.
 */
public final class AppFragmentNatPersonBaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires the view
   * it is given to be a ConstraintLayout and casts it when it builds the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkMechanismInfo;

  @NonNull
  public final TextView checkMechanismTv;

  @NonNull
  public final TextView checkTimeInfo;

  @NonNull
  public final TextView checkTimeTv;

  @NonNull
  public final ConstraintLayout clPersonInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llLastNatResult;

  @NonNull
  public final LinearLayout llNucheicStatus;

  @NonNull
  public final TextView nameAndIdCardInfo;

  @NonNull
  public final TextView nameAndIdCardTv;

  @NonNull
  public final TextView natFrequencyDay;

  @NonNull
  public final TextView natFrequencyResult;

  @NonNull
  public final ImageView natIg;

  @NonNull
  public final TextView natResult;

  @NonNull
  public final ImageView natTimeIg;

  @NonNull
  public final TextView natTimeTv;

  @NonNull
  public final TextView natTv;

  @NonNull
  public final LinearLayoutCompat noResultLayout;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final RecyclerView personDetailResultInfo;

  @NonNull
  public final NestedScrollView personLastTimeNatResult;

  /**
   * Typed as RConstraintLayout from the com.ruffian widget library, so the view with this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException instead of
   * reporting it as missing.
   */
  @NonNull
  public final RConstraintLayout personNatResultConstraintLayout;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView resultDetailInfo;

  /**
   * Also a com.ruffian library type; as with every field here, the declared type is what bind
   * checks when it assigns the lookup result.
   */
  @NonNull
  public final RTextView tvM1Title;

  @NonNull
  public final TextView tvSampleStatus;

  /**
   * Declared as plain View, so any kind of view carrying the id R.id.view satisfies bind; callers
   * that need a subclass must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root and each looked-up view in the same order bind passes them. It does no checks
   * of its own and relies on bind having already rejected any missing view.
   */
  private AppFragmentNatPersonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkMechanismInfo, @NonNull TextView checkMechanismTv,
      @NonNull TextView checkTimeInfo, @NonNull TextView checkTimeTv,
      @NonNull ConstraintLayout clPersonInfo, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout llLastNatResult,
      @NonNull LinearLayout llNucheicStatus, @NonNull TextView nameAndIdCardInfo,
      @NonNull TextView nameAndIdCardTv, @NonNull TextView natFrequencyDay,
      @NonNull TextView natFrequencyResult, @NonNull ImageView natIg, @NonNull TextView natResult,
      @NonNull ImageView natTimeIg, @NonNull TextView natTimeTv, @NonNull TextView natTv,
      @NonNull LinearLayoutCompat noResultLayout, @NonNull TextView noResultTv,
      @NonNull RecyclerView personDetailResultInfo,
      @NonNull NestedScrollView personLastTimeNatResult,
      @NonNull RConstraintLayout personNatResultConstraintLayout, @NonNull TextView phoneInfo,
      @NonNull TextView phoneTv, @NonNull TextView resultDetailInfo, @NonNull RTextView tvM1Title,
      @NonNull TextView tvSampleStatus, @NonNull View view) {
    // Each argument is stored as a reference to the live view in the tree, so changes made through
    // these fields show on screen.
    this.rootView = rootView;
    this.checkMechanismInfo = checkMechanismInfo;
    this.checkMechanismTv = checkMechanismTv;
    this.checkTimeInfo = checkTimeInfo;
    this.checkTimeTv = checkTimeTv;
    this.clPersonInfo = clPersonInfo;
    this.ivArrow = ivArrow;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llLastNatResult = llLastNatResult;
    this.llNucheicStatus = llNucheicStatus;
    this.nameAndIdCardInfo = nameAndIdCardInfo;
    this.nameAndIdCardTv = nameAndIdCardTv;
    this.natFrequencyDay = natFrequencyDay;
    this.natFrequencyResult = natFrequencyResult;
    this.natIg = natIg;
    this.natResult = natResult;
    this.natTimeIg = natTimeIg;
    this.natTimeTv = natTimeTv;
    this.natTv = natTv;
    this.noResultLayout = noResultLayout;
    this.noResultTv = noResultTv;
    this.personDetailResultInfo = personDetailResultInfo;
    this.personLastTimeNatResult = personLastTimeNatResult;
    this.personNatResultConstraintLayout = personNatResultConstraintLayout;
    this.phoneInfo = phoneInfo;
    this.phoneTv = phoneTv;
    this.resultDetailInfo = resultDetailInfo;
    this.tvM1Title = tvM1Title;
    this.tvSampleStatus = tvSampleStatus;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * root without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is unattached and the layout_ attributes on the XML
   * root are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static AppFragmentNatPersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies LayoutParams for the
   * new root and bind gets the layout root rather than the parent that an attaching inflate would
   * return; the explicit addView does the attaching.
   */
  @NonNull
  public static AppFragmentNatPersonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_nat_person_base, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root; the root must be a ConstraintLayout and must contain every
   * required id, or this method throws.
   */
  @NonNull
  public static AppFragmentNatPersonBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null the break leaves id
    // naming the view that failed. For example, if checkMechanism_info is found but
    // checkMechanism_tv is not, the block exits with id equal to R.id.checkMechanism_tv, and none
    // of the later lookups run.
    missingId: {
      id = R.id.checkMechanism_info;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. Its generic result is cast to the declared type of the local, so a view
      // of another class with this id throws ClassCastException here rather than yielding null.
      TextView checkMechanismInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkMechanismInfo == null) {
        break missingId;
      }

      id = R.id.checkMechanism_tv;
      TextView checkMechanismTv = ViewBindings.findChildViewById(rootView, id);
      if (checkMechanismTv == null) {
        break missingId;
      }

      id = R.id.checkTime_info;
      TextView checkTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeInfo == null) {
        break missingId;
      }

      id = R.id.checkTime_tv;
      TextView checkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTv == null) {
        break missingId;
      }

      id = R.id.clPersonInfo;
      ConstraintLayout clPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llLastNatResult;
      LinearLayout llLastNatResult = ViewBindings.findChildViewById(rootView, id);
      if (llLastNatResult == null) {
        break missingId;
      }

      id = R.id.llNucheicStatus;
      LinearLayout llNucheicStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNucheicStatus == null) {
        break missingId;
      }

      id = R.id.name_and_idCard_info;
      TextView nameAndIdCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (nameAndIdCardInfo == null) {
        break missingId;
      }

      id = R.id.name_and_idCard_tv;
      TextView nameAndIdCardTv = ViewBindings.findChildViewById(rootView, id);
      if (nameAndIdCardTv == null) {
        break missingId;
      }

      id = R.id.nat_frequency_day;
      TextView natFrequencyDay = ViewBindings.findChildViewById(rootView, id);
      if (natFrequencyDay == null) {
        break missingId;
      }

      id = R.id.nat_frequency_result;
      TextView natFrequencyResult = ViewBindings.findChildViewById(rootView, id);
      if (natFrequencyResult == null) {
        break missingId;
      }

      id = R.id.nat_ig;
      ImageView natIg = ViewBindings.findChildViewById(rootView, id);
      if (natIg == null) {
        break missingId;
      }

      id = R.id.nat_result;
      TextView natResult = ViewBindings.findChildViewById(rootView, id);
      if (natResult == null) {
        break missingId;
      }

      id = R.id.nat_time_ig;
      ImageView natTimeIg = ViewBindings.findChildViewById(rootView, id);
      if (natTimeIg == null) {
        break missingId;
      }

      id = R.id.nat_time_tv;
      TextView natTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (natTimeTv == null) {
        break missingId;
      }

      id = R.id.nat_tv;
      TextView natTv = ViewBindings.findChildViewById(rootView, id);
      if (natTv == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      LinearLayoutCompat noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.person_detail_result_info;
      RecyclerView personDetailResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (personDetailResultInfo == null) {
        break missingId;
      }

      id = R.id.person_last_time_nat_result;
      NestedScrollView personLastTimeNatResult = ViewBindings.findChildViewById(rootView, id);
      if (personLastTimeNatResult == null) {
        break missingId;
      }

      id = R.id.person_nat_result_constraintLayout;
      RConstraintLayout personNatResultConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (personNatResultConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_info;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.result_detail_info;
      TextView resultDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_m1_title;
      RTextView tvM1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvM1Title == null) {
        break missingId;
      }

      id = R.id.tvSampleStatus;
      TextView tvSampleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the one
      // check on the root itself, so a root of another class throws ClassCastException only after
      // all child lookups have succeeded.
      return new AppFragmentNatPersonBaseBinding((ConstraintLayout) rootView, checkMechanismInfo,
          checkMechanismTv, checkTimeInfo, checkTimeTv, clPersonInfo, ivArrow, linearLayoutCompat,
          llLastNatResult, llNucheicStatus, nameAndIdCardInfo, nameAndIdCardTv, natFrequencyDay,
          natFrequencyResult, natIg, natResult, natTimeIg, natTimeTv, natTv, noResultLayout,
          noResultTv, personDetailResultInfo, personLastTimeNatResult,
          personNatResultConstraintLayout, phoneInfo, phoneTv, resultDetailInfo, tvM1Title,
          tvSampleStatus, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that failed; for example, it ends in id/phone_tv when that lookup was the
    // first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets a NullPointerException whose message carries
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
