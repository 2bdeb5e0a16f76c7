/*
 * Binds the activity_move_records layout, whose root is a FrameLayout, to seventeen typed view
 * fields so callers reach each view without their own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required id in a fixed order and builds
 * the binding only when all of them are found. The first id not found stops the lookups and is
 * reported by its resource name in a NullPointerException, so a layout that drops or renames one
 * of these views fails as soon as it is bound.
 */
package com.alvotix.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvotix.audiorecorder.R;
import com.alvotix.audiorecorder.app.widget.TouchLayout;
import com.alvotix.audiorecorder.app.widget.WaveformViewNew;

/**
 * Holds the root and the views found under one inflated root; each call to bind creates a new
 * instance and reuses nothing from earlier calls.
 */
public final class ActivityMoveRecordsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  /**
   * Typed as TextView despite the button-like name, so only TextView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnMoveAll;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final SeekBar playProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TouchLayout touchLayout;

  @NonNull
  public final TextView txtCountAndLocation;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ProgressBar waveProgress;

  @NonNull
  public final WaveformViewNew waveformView;

  /**
   * Private, so bind is the only way to create an instance, and it passes a view here only after
   * that view's lookup returned non-null.
   */
  private ActivityMoveRecordsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnInfo,
      @NonNull TextView btnMoveAll, @NonNull ImageButton btnPlay, @NonNull ImageButton btnStop,
      @NonNull SeekBar playProgress, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout toolbar,
      @NonNull TouchLayout touchLayout, @NonNull TextView txtCountAndLocation,
      @NonNull TextView txtDuration, @NonNull TextView txtEmpty, @NonNull TextView txtName,
      @NonNull TextView txtProgress, @NonNull TextView txtTitle, @NonNull ProgressBar waveProgress,
      @NonNull WaveformViewNew waveformView) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMoveAll = btnMoveAll;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.playProgress = playProgress;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.touchLayout = touchLayout;
    this.txtCountAndLocation = txtCountAndLocation;
    this.txtDuration = txtDuration;
    this.txtEmpty = txtEmpty;
    this.txtName = txtName;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
    this.waveProgress = waveProgress;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. The parent is still used to build the root's layout params, but
    // LayoutInflater would return the parent rather than the new root when attaching, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_move_records, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that failed. For
      // example, if btnPlay is absent, id holds R.id.btnPlay and the two views already found are
      // discarded.
      id = R.id.btnInfo;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself, and returns null for a root that is not a ViewGroup.
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMoveAll;
      TextView btnMoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveAll == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.playProgress;
      SeekBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchLayout;
      TouchLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      id = R.id.txtCountAndLocation;
      TextView txtCountAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCountAndLocation == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.waveProgress;
      ProgressBar waveProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveProgress == null) {
        break missingId;
      }

      id = R.id.waveformView;
      WaveformViewNew waveformView = ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // id above was found.
      return new ActivityMoveRecordsBinding((FrameLayout) rootView, btnInfo, btnMoveAll, btnPlay,
          btnStop, playProgress, progress, recyclerView, toolbar, touchLayout, txtCountAndLocation,
          txtDuration, txtEmpty, txtName, txtProgress, txtTitle, waveProgress, waveformView);
    }
    // Reached only through a break. getResourceName returns the full name, in the form
    // package:id/entry, for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException rather than a checked exception, so callers
    // get no compile-time prompt to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
