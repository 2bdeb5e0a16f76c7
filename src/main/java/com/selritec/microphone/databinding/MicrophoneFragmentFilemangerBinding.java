/*
 * Holds typed references to the six views of the microphone_fragment_filemanger layout and creates
 * them by inflating or by binding an existing tree. bind checks each id in turn, stops at the
 * first one not found and reports its resource name in a NullPointerException. Otherwise it builds
 * the instance around the root, cast to ConstraintLayout.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

@SuppressWarnings("unchecked")
public final class MicrophoneFragmentFilemangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llRecordFileHeader;

  @NonNull
  public final RecyclerView rvMicRecordFiles;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RTextView tvMicRecordFileNum;

  @NonNull
  public final TextView tvTitle;

  private MicrophoneFragmentFilemangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llRecordFileHeader,
      @NonNull RecyclerView rvMicRecordFiles, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RTextView tvMicRecordFileNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRecordFileHeader = llRecordFileHeader;
    this.rvMicRecordFiles = rvMicRecordFiles;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMicRecordFileNum = tvMicRecordFileNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrophoneFragmentFilemangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrophoneFragmentFilemangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root; the optional attach
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.microphone_fragment_filemanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrophoneFragmentFilemangerBinding bind(@NonNull View rootView) {
    int id;
    // A break from the block skips construction and jumps to the error path with id left at the
    // failing lookup.
    missingId: {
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

      id = R.id.rv_mic_record_files;
      RecyclerView rvMicRecordFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvMicRecordFiles == null) {
        break missingId;
      }

      // Found by id anywhere the lookup can reach, not assumed to be the root, so the root can
      // stay a ConstraintLayout while this view sits below it.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_mic_record_file_num;
      RTextView tvMicRecordFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRecordFileNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout; a different root type
      // fails here even with all six ids present.
      return new MicrophoneFragmentFilemangerBinding((ConstraintLayout) rootView, ivBack,
          llRecordFileHeader, rvMicRecordFiles, swipeRefreshLayout, tvMicRecordFileNum, tvTitle);
    }
    // Example: if ivBack and ll_record_file_header exist but rv_mic_record_files does not, the
    // message ends in id/rv_mic_record_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
