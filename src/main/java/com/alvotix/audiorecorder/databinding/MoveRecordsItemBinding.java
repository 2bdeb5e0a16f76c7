/*
 * Binds the move_records_item layout, rooted in a LinearLayout, to two looked-up TextViews and to
 * the root itself, exposed as container. Both inflate overloads pass the inflated root to bind.
 * bind looks up btnMove, listItemInfo and listItemName in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.alvotix.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvotix.audiorecorder.R;

public final class MoveRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView listItemInfo;

  @NonNull
  public final TextView listItemName;

  /**
   * rootView and container receive the same LinearLayout, so getRoot() and container refer to one
   * object.
   */
  private MoveRecordsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMove,
      @NonNull LinearLayout container, @NonNull TextView listItemInfo,
      @NonNull TextView listItemName) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.container = container;
    this.listItemInfo = listItemInfo;
    this.listItemName = listItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so that the item
    // root itself is what gets bound.
    View root = inflater.inflate(R.layout.move_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveRecordsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnMove;
      TextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot fail. id is left unchanged
      // because there is nothing to report. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      // Looked up after container, so a missing listItemInfo is reported only after btnMove has
      // been found.
      id = R.id.listItemInfo;
      TextView listItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemInfo == null) {
        break missingId;
      }

      id = R.id.listItemName;
      TextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      return new MoveRecordsItemBinding((LinearLayout) rootView, btnMove, container, listItemInfo,
          listItemName);
    }
    // Reached only through a break, with id set to the first of the three looked-up ids that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
