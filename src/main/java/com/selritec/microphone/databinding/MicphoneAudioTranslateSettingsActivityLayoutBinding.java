/*
 * Binds micphone_audio_translate_settings_activity_layout, whose ConstraintLayout root must
 * contain fourteen child views: one ImageView, one TextView, a nested ConstraintLayout, three
 * RecyclerViews, four RLinearLayouts, three RTextViews and a Button. Each child is exposed as a
 * public final field, and the root is returned by getRoot. Both inflate overloads inflate the
 * layout without attaching it and pass the root to bind. bind checks the ids one by one and then
 * calls the private constructor. Because many of the fields share a type, the argument order in
 * that constructor call is the only thing that ties each view to the right field.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

public final class MicphoneAudioTranslateSettingsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate ConstraintLayout nested under the root; it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout llRecordFileHeader;

  @NonNull
  public final RLinearLayout rlTransferSetStart;

  /**
   * The three RecyclerView fields share one type, so swapping them in the constructor call would
   * still compile; only their positions keep each id on the matching field.
   */
  @NonNull
  public final RecyclerView rvTransferSetIndustry;

  @NonNull
  public final RecyclerView rvTransferSetLanguage;

  @NonNull
  public final RecyclerView rvTransferSetScene;

  @NonNull
  public final RLinearLayout selectLg;

  @NonNull
  public final RLinearLayout selectLgEffect;

  @NonNull
  public final Button selectPersonBtn;

  @NonNull
  public final RTextView selectTips;

  @NonNull
  public final RTextView selectTranslateTips;

  /**
   * Despite its name beside selectTranslateTips, this field is an RLinearLayout, matching the type
   * its lookup in bind asks for.
   */
  @NonNull
  public final RLinearLayout selectTranslateTips2;

  @NonNull
  public final RTextView startRecordTranslate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup has returned a view, so each argument is non-null by
   * the time it is stored.
   */
  private MicphoneAudioTranslateSettingsActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llRecordFileHeader,
      @NonNull RLinearLayout rlTransferSetStart, @NonNull RecyclerView rvTransferSetIndustry,
      @NonNull RecyclerView rvTransferSetLanguage, @NonNull RecyclerView rvTransferSetScene,
      @NonNull RLinearLayout selectLg, @NonNull RLinearLayout selectLgEffect,
      @NonNull Button selectPersonBtn, @NonNull RTextView selectTips,
      @NonNull RTextView selectTranslateTips, @NonNull RLinearLayout selectTranslateTips2,
      @NonNull RTextView startRecordTranslate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRecordFileHeader = llRecordFileHeader;
    this.rlTransferSetStart = rlTransferSetStart;
    this.rvTransferSetIndustry = rvTransferSetIndustry;
    this.rvTransferSetLanguage = rvTransferSetLanguage;
    this.rvTransferSetScene = rvTransferSetScene;
    this.selectLg = selectLg;
    this.selectLgEffect = selectLgEffect;
    this.selectPersonBtn = selectPersonBtn;
    this.selectTips = selectTips;
    this.selectTranslateTips = selectTranslateTips;
    this.selectTranslateTips2 = selectTranslateTips2;
    this.startRecordTranslate = startRecordTranslate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicphoneAudioTranslateSettingsActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, giving a detached root with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicphoneAudioTranslateSettingsActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.micphone_audio_translate_settings_activity_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicphoneAudioTranslateSettingsActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one not found ends the block, so with several
      // views absent only the earliest one in this sequence is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_record_file_header;
      ConstraintLayout llRecordFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRecordFileHeader == null) {
        break missingId;
      }

      id = R.id.rl_transfer_set_start;
      RLinearLayout rlTransferSetStart = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferSetStart == null) {
        break missingId;
      }

      id = R.id.rv_transfer_set_industry;
      RecyclerView rvTransferSetIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferSetIndustry == null) {
        break missingId;
      }

      id = R.id.rv_transfer_set_language;
      RecyclerView rvTransferSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferSetLanguage == null) {
        break missingId;
      }

      id = R.id.rv_transfer_set_scene;
      RecyclerView rvTransferSetScene = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferSetScene == null) {
        break missingId;
      }

      id = R.id.selectLg;
      RLinearLayout selectLg = ViewBindings.findChildViewById(rootView, id);
      if (selectLg == null) {
        break missingId;
      }

      id = R.id.selectLg_effect;
      RLinearLayout selectLgEffect = ViewBindings.findChildViewById(rootView, id);
      if (selectLgEffect == null) {
        break missingId;
      }

      id = R.id.select_person_btn;
      // The declared local type sets the cast: a view under select_person_btn that is not a Button
      // throws ClassCastException on assignment rather than reaching the null check.
      Button selectPersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonBtn == null) {
        break missingId;
      }

      id = R.id.select_tips;
      RTextView selectTips = ViewBindings.findChildViewById(rootView, id);
      if (selectTips == null) {
        break missingId;
      }

      id = R.id.select_translate_tips;
      RTextView selectTranslateTips = ViewBindings.findChildViewById(rootView, id);
      if (selectTranslateTips == null) {
        break missingId;
      }

      id = R.id.select_translate_tips2;
      // Looked up as an RLinearLayout; if the layout places an RTextView under this id, binding
      // fails with ClassCastException rather than a missing-view error.
      RLinearLayout selectTranslateTips2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTranslateTips2 == null) {
        break missingId;
      }

      id = R.id.start_record_translate;
      RTextView startRecordTranslate = ViewBindings.findChildViewById(rootView, id);
      if (startRecordTranslate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; adjacent same-typed
      // parameters such as the three RecyclerViews or the RTextViews would be swapped silently if
      // reordered.
      return new MicphoneAudioTranslateSettingsActivityLayoutBinding((ConstraintLayout) rootView,
          ivBack, llRecordFileHeader, rlTransferSetStart, rvTransferSetIndustry,
          rvTransferSetLanguage, rvTransferSetScene, selectLg, selectLgEffect, selectPersonBtn,
          selectTips, selectTranslateTips, selectTranslateTips2, startRecordTranslate, tvTitle);
    }
    // Reached only by a break; id names the lookup that failed, and getResourceName expands it to
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
