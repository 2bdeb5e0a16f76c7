/*
 * Holds typed references to the views of the health_activity_main_record_layout layout, so callers
 * can reach them without repeated lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by resource id in a fixed order, and only
 * when all of them are found does it call the private constructor, which stores them in final
 * fields. A binding belongs to one inflated root and its references never change afterwards;
 * getRoot hands that root back for the caller to display. An absent child aborts with an exception
 * naming the missing id.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.selritec.audiorecordandtranslation.R;
import com.solvavan.selritec.audiorecordandtranslation.widget.WaveView;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.StatusView;

public final class HealthActivityMainRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMicRecordStatus;

  @NonNull
  public final ImageView ivSwitchLang;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView myLanguageContent;

  @NonNull
  public final RelativeLayout myLanguageLayout;

  @NonNull
  public final TextView myLanguageTitle;

  @NonNull
  public final ConstraintLayout myLayout;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final ConstraintLayout recordControlLayout;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final TextView targetLanguageContent;

  @NonNull
  public final RelativeLayout targetLanguageLayout;

  @NonNull
  public final TextView targetLanguageTitle;

  @NonNull
  public final ConstraintLayout targetLayout;

  @NonNull
  public final ImageView targetLgControl;

  @NonNull
  public final RecyclerView targetRecycleView;

  @NonNull
  public final TextView targetTips;

  @NonNull
  public final RTextView tvSourceLang;

  @NonNull
  public final RTextView tvTargetLang;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RTextView tvTranslationAreaTag;

  @NonNull
  public final WaveView waveView;

  private HealthActivityMainRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMicRecordStatus, @NonNull ImageView ivSwitchLang,
      @NonNull ImageView ivTop, @NonNull TextView myLanguageContent,
      @NonNull RelativeLayout myLanguageLayout, @NonNull TextView myLanguageTitle,
      @NonNull ConstraintLayout myLayout, @NonNull RecyclerView myRecycleView,
      @NonNull ConstraintLayout recordControlLayout, @NonNull StatusView statusBar,
      @NonNull TextView targetLanguageContent, @NonNull RelativeLayout targetLanguageLayout,
      @NonNull TextView targetLanguageTitle, @NonNull ConstraintLayout targetLayout,
      @NonNull ImageView targetLgControl, @NonNull RecyclerView targetRecycleView,
      @NonNull TextView targetTips, @NonNull RTextView tvSourceLang, @NonNull RTextView tvTargetLang,
      @NonNull TextView tvTips, @NonNull RTextView tvTranslationAreaTag, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.ivMicRecordStatus = ivMicRecordStatus;
    this.ivSwitchLang = ivSwitchLang;
    this.ivTop = ivTop;
    this.myLanguageContent = myLanguageContent;
    this.myLanguageLayout = myLanguageLayout;
    this.myLanguageTitle = myLanguageTitle;
    this.myLayout = myLayout;
    this.myRecycleView = myRecycleView;
    this.recordControlLayout = recordControlLayout;
    this.statusBar = statusBar;
    this.targetLanguageContent = targetLanguageContent;
    this.targetLanguageLayout = targetLanguageLayout;
    this.targetLanguageTitle = targetLanguageTitle;
    this.targetLayout = targetLayout;
    this.targetLgControl = targetLgControl;
    this.targetRecycleView = targetRecycleView;
    this.targetTips = targetTips;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.tvTips = tvTips;
    this.tvTranslationAreaTag = tvTranslationAreaTag;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthActivityMainRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached, with no layout params taken from a
    // container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthActivityMainRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Attaching inside inflate
    // would return parent instead of the layout's own root, and bind needs that root. parent is
    // still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.health_activity_main_record_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 22 required children under rootView in a fixed order. The labeled block lets any
   * failed lookup jump past the constructor call to the exception code, so the success path ends
   * with the return inside the block.
   */
  @NonNull
  public static HealthActivityMainRecordLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_mic_record_status;
      // The generic result is cast by the assignment target. If a view of a different class
      // carries this id, the line fails with a ClassCastException; if no view has the id, it
      // yields null.
      ImageView ivMicRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRecordStatus == null) {
        break missingId;
      }

      id = R.id.ivSwitchLang;
      ImageView ivSwitchLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLang == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.my_language_content;
      TextView myLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (myLanguageContent == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id still equals
      // R.id.my_language_layout when the break leaves the block. The message then names that id,
      // and the later views are never searched.
      id = R.id.my_language_layout;
      RelativeLayout myLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLanguageLayout == null) {
        break missingId;
      }

      id = R.id.my_language_title;
      TextView myLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLanguageTitle == null) {
        break missingId;
      }

      id = R.id.my_layout;
      ConstraintLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.my_recycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
        break missingId;
      }

      id = R.id.record_control_layout;
      ConstraintLayout recordControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordControlLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.target_language_content;
      TextView targetLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageContent == null) {
        break missingId;
      }

      id = R.id.target_language_layout;
      RelativeLayout targetLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLayout == null) {
        break missingId;
      }

      id = R.id.target_language_title;
      TextView targetLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTitle == null) {
        break missingId;
      }

      id = R.id.target_layout;
      ConstraintLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.target_lg_control;
      ImageView targetLgControl = ViewBindings.findChildViewById(rootView, id);
      if (targetLgControl == null) {
        break missingId;
      }

      id = R.id.target_recycleView;
      RecyclerView targetRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (targetRecycleView == null) {
        break missingId;
      }

      id = R.id.target_tips;
      TextView targetTips = ViewBindings.findChildViewById(rootView, id);
      if (targetTips == null) {
        break missingId;
      }

      id = R.id.tvSourceLang;
      RTextView tvSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tvTargetLang;
      RTextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTranslationAreaTag;
      RTextView tvTranslationAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationAreaTag == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the locals are passed in the same order as the
      // constructor parameters.
      return new HealthActivityMainRecordLayoutBinding((ConstraintLayout) rootView,
          ivMicRecordStatus, ivSwitchLang, ivTop, myLanguageContent, myLanguageLayout,
          myLanguageTitle, myLayout, myRecycleView, recordControlLayout, statusBar,
          targetLanguageContent, targetLanguageLayout, targetLanguageTitle, targetLayout,
          targetLgControl, targetRecycleView, targetTips, tvSourceLang, tvTargetLang, tvTips,
          tvTranslationAreaTag, waveView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. Because the thrown type is NullPointerException, callers catching that type also
    // see missing-view failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
