/*
 * Declares the data-binding type for one recorded-file list row: a play area, an icon, peek, share
 * and delete actions, text views for name, date, duration and size, and divider views, plus a
 * bindable record-file item. The class is abstract. Its subclass implements setRecordFile and
 * copies item values into the text views. The static inflate and bind methods go through the data
 * binding library with this row's layout id. Callers inflate or bind, then set the item;
 * getRecordFile returns whatever was last set.
 */
package com.selritec.microphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotix.audiorecorder.app.records.ListItem;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.microphone.R;

public abstract class MicrophoneItemMicRecordFilesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemPlay;

  @NonNull
  public final RImageView ivRecordFile;

  @NonNull
  public final ImageView ivRecordFilePeek;

  @NonNull
  public final LinearLayoutCompat llRecordFileDelete;

  @NonNull
  public final LinearLayoutCompat llRecordFilePeek;

  @NonNull
  public final LinearLayoutCompat llRecordFileShare;

  @NonNull
  public final RTextView tvRecordFileDate;

  @NonNull
  public final RTextView tvRecordFileDelete;

  @NonNull
  public final RTextView tvRecordFileDuration;

  @NonNull
  public final RTextView tvRecordFileName;

  @NonNull
  public final RTextView tvRecordFilePeek;

  @NonNull
  public final RTextView tvRecordFileShare;

  @NonNull
  public final RTextView tvRecordFileSize;

  @NonNull
  public final View viewHorLine;

  @NonNull
  public final View viewVer1;

  @NonNull
  public final View viewVer2;

  /**
   * Holds the item last passed to setRecordFile; it is null until set, and the subclass reads it
   * on each rebind.
   */
  @Bindable
  protected ListItem mRecordFile;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; each view argument is
   * assigned once here and never replaced.
   */
  protected MicrophoneItemMicRecordFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemPlay, RImageView ivRecordFile,
      ImageView ivRecordFilePeek, LinearLayoutCompat llRecordFileDelete,
      LinearLayoutCompat llRecordFilePeek, LinearLayoutCompat llRecordFileShare,
      RTextView tvRecordFileDate, RTextView tvRecordFileDelete, RTextView tvRecordFileDuration,
      RTextView tvRecordFileName, RTextView tvRecordFilePeek, RTextView tvRecordFileShare,
      RTextView tvRecordFileSize, View viewHorLine, View viewVer1, View viewVer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemPlay = clItemPlay;
    this.ivRecordFile = ivRecordFile;
    this.ivRecordFilePeek = ivRecordFilePeek;
    this.llRecordFileDelete = llRecordFileDelete;
    this.llRecordFilePeek = llRecordFilePeek;
    this.llRecordFileShare = llRecordFileShare;
    this.tvRecordFileDate = tvRecordFileDate;
    this.tvRecordFileDelete = tvRecordFileDelete;
    this.tvRecordFileDuration = tvRecordFileDuration;
    this.tvRecordFileName = tvRecordFileName;
    this.tvRecordFilePeek = tvRecordFilePeek;
    this.tvRecordFileShare = tvRecordFileShare;
    this.tvRecordFileSize = tvRecordFileSize;
    this.viewHorLine = viewHorLine;
    this.viewVer1 = viewVer1;
    this.viewVer2 = viewVer2;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; null is allowed and clears
   * the bound texts.
   */
  public abstract void setRecordFile(@Nullable ListItem recordFile);

  @Nullable
  public ListItem getRecordFile() {
    return mRecordFile;
  }

  @NonNull
  public static MicrophoneItemMicRecordFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicrophoneItemMicRecordFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout against root and returns its binding; with
    // attachToRoot true the row is also added to root.
    return ViewDataBinding.<MicrophoneItemMicRecordFilesBinding>inflateInternal(inflater, R.layout.microphone_item_mic_record_files, root, attachToRoot, component);
  }

  @NonNull
  public static MicrophoneItemMicRecordFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicrophoneItemMicRecordFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater creates no layout params for the row root, so the container
    // that later adds it supplies them.
    return ViewDataBinding.<MicrophoneItemMicRecordFilesBinding>inflateInternal(inflater, R.layout.microphone_item_mic_record_files, null, false, component);
  }

  public static MicrophoneItemMicRecordFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicrophoneItemMicRecordFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of an already inflated view with this layout id; the cast
    // assumes that layout maps to this binding type.
    return (MicrophoneItemMicRecordFilesBinding)bind(component, view, R.layout.microphone_item_mic_record_files);
  }
}
