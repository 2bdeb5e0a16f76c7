/*
 * Gives typed access to the views of the record transfer fragment layout. inflate builds the view
 * tree, and bind looks up the banner, the three item layouts and the top view under that root,
 * failing on the first missing id. The root must be a ConstraintLayout, and each view field is set
 * once in the constructor and is never null.
 */
package com.selritec.recordtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.BannerView;
import com.selritec.recordtrans.R;
import com.selritec.recordtrans.widget.TransferHomeItemLayout;

public final class FragmentRecordTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerTransfer;

  @NonNull
  public final TransferHomeItemLayout recordTransferImport;

  @NonNull
  public final TransferHomeItemLayout recordTransferNotes;

  @NonNull
  public final TransferHomeItemLayout startRecord;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view exists.
   */
  private FragmentRecordTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerTransfer, @NonNull TransferHomeItemLayout recordTransferImport,
      @NonNull TransferHomeItemLayout recordTransferNotes,
      @NonNull TransferHomeItemLayout startRecord, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bannerTransfer = bannerTransfer;
    this.recordTransferImport = recordTransferImport;
    this.recordTransferNotes = recordTransferNotes;
    this.startRecord = startRecord;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. This way bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_record_transfer, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_transfer;
      // Lookups run in field order, so when several views are missing, the first one listed is
      // reported.
      BannerView bannerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTransfer == null) {
        break missingId;
      }

      id = R.id.recordTransferImport;
      TransferHomeItemLayout recordTransferImport = ViewBindings.findChildViewById(rootView, id);
      if (recordTransferImport == null) {
        break missingId;
      }

      id = R.id.recordTransferNotes;
      TransferHomeItemLayout recordTransferNotes = ViewBindings.findChildViewById(rootView, id);
      if (recordTransferNotes == null) {
        break missingId;
      }

      id = R.id.startRecord;
      TransferHomeItemLayout startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // five lookups succeeded.
      return new FragmentRecordTransferBinding((ConstraintLayout) rootView, bannerTransfer,
          recordTransferImport, recordTransferNotes, startRecord, viewTop);
    }
    // id always holds the lookup that failed, because each step sets it before searching. The
    // message then reads something like "com.selritec.recordtrans:id/view_top".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
