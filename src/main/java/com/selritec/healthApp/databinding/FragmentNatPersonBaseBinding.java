/*
 * Holds typed references to the 23 child views of the fragment_nat_person_base layout, whose root
 * must be a ConstraintLayout, so callers read fields instead of searching the tree. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each id in a fixed order and hands the results to the private
 * constructor. An instance therefore either has every field non-null or is never created, and an
 * exception is thrown instead.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selritec.healthApp.R;

/**
 * Final with a private constructor, so the static inflate and bind methods are the only way to
 * obtain one.
 */
public final class FragmentNatPersonBaseBinding implements ViewBinding {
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
  public final LinearLayoutCompat linearLayoutCompat;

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
   * A widget from the RConstraintLayout library, not androidx; the layout must put that class or a
   * subclass under this id.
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
   * Typed as plain View, so any widget class under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentNatPersonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkMechanismInfo, @NonNull TextView checkMechanismTv,
      @NonNull TextView checkTimeInfo, @NonNull TextView checkTimeTv,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView nameAndIdCardInfo,
      @NonNull TextView nameAndIdCardTv, @NonNull TextView natFrequencyDay,
      @NonNull TextView natFrequencyResult, @NonNull ImageView natIg, @NonNull TextView natResult,
      @NonNull ImageView natTimeIg, @NonNull TextView natTimeTv, @NonNull TextView natTv,
      @NonNull LinearLayoutCompat noResultLayout, @NonNull TextView noResultTv,
      @NonNull RecyclerView personDetailResultInfo,
      @NonNull NestedScrollView personLastTimeNatResult,
      @NonNull RConstraintLayout personNatResultConstraintLayout, @NonNull TextView phoneInfo,
      @NonNull TextView phoneTv, @NonNull TextView resultDetailInfo, @NonNull View view) {
    // Stores references only; no text, listeners or adapters are set, so the views show what the
    // layout XML gave them until a caller fills them.
    this.rootView = rootView;
    this.checkMechanismInfo = checkMechanismInfo;
    this.checkMechanismTv = checkMechanismTv;
    this.checkTimeInfo = checkTimeInfo;
    this.checkTimeTv = checkTimeTv;
    this.linearLayoutCompat = linearLayoutCompat;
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
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatPersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so whatever the root is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatPersonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it; attaching
    // is done below, so root is always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.fragment_nat_person_base, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNatPersonBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break skips the return and goes to the error path with id still set to the failed
    // lookup; later ids are never checked, so only the first missing view in this order is
    // reported. For example, if nat_ig is absent, the nine lookups before it succeed, id holds
    // R.id.nat_ig, and the message ends with id/nat_ig.
    missingId: {
      id = R.id.checkMechanism_info;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails
      // here, naming checkMechanism_info. Otherwise it searches each child subtree by id alone,
      // without matching the root itself, and returns the first match in child order. The typed
      // result comes from an unchecked cast, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentNatPersonBaseBinding((ConstraintLayout) rootView, checkMechanismInfo,
          checkMechanismTv, checkTimeInfo, checkTimeTv, linearLayoutCompat, nameAndIdCardInfo,
          nameAndIdCardTv, natFrequencyDay, natFrequencyResult, natIg, natResult, natTimeIg,
          natTimeTv, natTv, noResultLayout, noResultTv, personDetailResultInfo,
          personLastTimeNatResult, personNatResultConstraintLayout, phoneInfo, phoneTv,
          resultDetailInfo, view);
    }
    // getResourceName gives the package:type/entry form of the id, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise; a caller that must tolerate an incomplete layout has
    // to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
