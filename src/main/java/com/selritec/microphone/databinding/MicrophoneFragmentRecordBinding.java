/*
 * Holds typed references to the four views of the microphone_fragment_record layout under a
 * ConstraintLayout root. The inflate overloads delegate to bind. bind searches the ids in a fixed
 * order and builds the instance only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

/**
 * Use the static factory methods to create instances of this class.
 */
@SuppressWarnings("unchecked")
public final class MicrophoneFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivMicRecordHead;

  @NonNull
  public final RImageView ivMicRecordStart;

  @NonNull
  public final RImageView ivMicRecordTiming;

  @NonNull
  public final RTextView tvMicRecordTitle;

  private MicrophoneFragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivMicRecordHead, @NonNull RImageView ivMicRecordStart,
      @NonNull RImageView ivMicRecordTiming, @NonNull RTextView tvMicRecordTitle) {
    this.rootView = rootView;
    this.ivMicRecordHead = ivMicRecordHead;
    this.ivMicRecordStart = ivMicRecordStart;
    this.ivMicRecordTiming = ivMicRecordTiming;
    this.tvMicRecordTitle = tvMicRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the result is this layout's root. When attachToParent
    // is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.microphone_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneFragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the four lookups one failure exit. id is set before each search, so
    // after a break it holds the id that was not found and no later id is checked.
    missingId: {
      id = R.id.iv_mic_record_head;
      RImageView ivMicRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRecordHead == null) {
        break missingId;
      }

      id = R.id.iv_mic_record_start;
      RImageView ivMicRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRecordStart == null) {
        break missingId;
      }

      id = R.id.iv_mic_record_timing;
      RImageView ivMicRecordTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivMicRecordTiming == null) {
        break missingId;
      }

      id = R.id.tv_mic_record_title;
      RTextView tvMicRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRecordTitle == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast fails if the view handed to bind is not a
      // ConstraintLayout.
      return new MicrophoneFragmentRecordBinding((ConstraintLayout) rootView, ivMicRecordHead,
          ivMicRecordStart, ivMicRecordTiming, tvMicRecordTitle);
    }
    // Example: with iv_mic_record_head present but iv_mic_record_start missing, id holds
    // R.id.iv_mic_record_start and the message ends in id/iv_mic_record_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
