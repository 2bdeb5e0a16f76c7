/*
 * Exposes the seven child views of the earphone_dialog_fragment_device_layout layout as typed
 * fields on one object, including a RecyclerView, a SwipeRefreshLayout and three AppCompatTextView
 * fields. inflate creates the tree and passes it to bind. bind resolves each id in turn and throws
 * on the first one that is absent, so a returned binding never has a null field. The root is held
 * privately and returned by getRoot as a ConstraintLayout.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.earphone.R;

public final class EarphoneDialogFragmentDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final FrameLayout flProgressLayout;

  @NonNull
  public final AppCompatImageView ivDeviceSearchNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  private EarphoneDialogFragmentDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull FrameLayout flProgressLayout,
      @NonNull AppCompatImageView ivDeviceSearchNotice, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.close = close;
    this.flProgressLayout = flProgressLayout;
    this.ivDeviceSearchNotice = ivDeviceSearchNotice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; all public fields point at views inside this
    // tree.
    return rootView;
  }

  @NonNull
  public static EarphoneDialogFragmentDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneDialogFragmentDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true the inflater is told not to attach, so root is the layout's
    // own root and bind can run on it.
    View root = inflater.inflate(R.layout.earphone_dialog_fragment_device_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneDialogFragmentDeviceLayoutBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flProgressLayout;
      FrameLayout flProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (flProgressLayout == null) {
        break missingId;
      }

      id = R.id.ivDeviceSearchNotice;
      AppCompatImageView ivDeviceSearchNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSearchNotice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Lookups reach every depth below the root, so recyclerView is found even if it sits inside
      // swipeRefreshLayout or another container.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new EarphoneDialogFragmentDeviceLayoutBinding((ConstraintLayout) rootView, close,
          flProgressLayout, ivDeviceSearchNotice, recyclerView, swipeRefreshLayout, tvDialogTitle,
          tvSave);
    }
    // getResourceName converts the stored id back to its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
