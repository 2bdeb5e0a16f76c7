/*
 * Collects the six views of the activity_defined layout under its FrameLayout root, including a
 * ViewfinderView from the com.king.zxing library and a nested FrameLayout. The inflate overloads
 * create the view tree and hand its root to bind. bind finds each view by id and throws at the
 * first one it cannot find, naming it; otherwise it stores all of them through the private
 * constructor. No field is reassigned after construction.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.selritec.healthApp.R;

public final class ActivityDefinedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final TextView notice;

  /**
   * This FrameLayout sits below the root and is separate from rootView, even though both have that
   * type.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityDefinedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull ImageView flushBtn, @NonNull ImageView imgBtn,
      @NonNull TextView notice, @NonNull FrameLayout rim, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.notice = notice;
    this.rim = rim;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is created without a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, so bind can cast it. A
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_defined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, a missing view leaves its id in place when the
    // block is exited. Lookups stop at the first gap, starting with back_img.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // A FrameLayout root is required; any other type makes the cast throw a ClassCastException.
      return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn, notice,
          rim, viewfinderView);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
