/*
 * Holds typed references to the views of the app_fragment_register_face layout, whose root must be
 * a LinearLayout. inflate builds the tree, attaches it to a parent only on request, and calls
 * bind. bind looks up each required id in order and throws, naming the first one that is absent;
 * otherwise it passes them all to the private constructor.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;
import com.selritec.healthApp.widget.CellView;

public final class AppFragmentRegisterFaceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of another
   * class throws ClassCastException after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpload;

  /**
   * CellView comes from the app's own widget package; the view with id cvCardNo must be a CellView
   * or a subclass, because bind casts the lookup result to that type.
   */
  @NonNull
  public final CellView cvCardNo;

  @NonNull
  public final CellView cvCardType;

  @NonNull
  public final CellView cvFamilyAddress;

  @NonNull
  public final CellView cvJob;

  @NonNull
  public final CellView cvName;

  @NonNull
  public final CellView cvPhone;

  @NonNull
  public final CellView cvWorkAddress;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so only bind creates instances and every argument it receives has already been
   * checked for null.
   */
  private AppFragmentRegisterFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpload,
      @NonNull CellView cvCardNo, @NonNull CellView cvCardType,
      @NonNull CellView cvFamilyAddress, @NonNull CellView cvJob, @NonNull CellView cvName,
      @NonNull CellView cvPhone, @NonNull CellView cvWorkAddress, @NonNull ImageView ivClear,
      @NonNull ImageView ivFace, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.cvCardNo = cvCardNo;
    this.cvCardType = cvCardType;
    this.cvFamilyAddress = cvFamilyAddress;
    this.cvJob = cvJob;
    this.cvName = cvName;
    this.cvPhone = cvPhone;
    this.cvWorkAddress = cvWorkAddress;
    this.ivClear = ivClear;
    this.ivFace = ivFace;
    this.tv1 = tv1;
  }

  /**
   * Returns the root as a LinearLayout, the narrower type required by bind's cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentRegisterFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the parent only provides LayoutParams;
   * addView attaches when asked, which needs a non-null parent, and bind still receives the layout
   * root.
   */
  @NonNull
  public static AppFragmentRegisterFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_register_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentRegisterFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, starting with btnUpload. The first null breaks out with id still
    // set to that view's id. For example, if cvJob is missing, the exception names cvJob and none
    // of the lookups after it run.
    missingId: {
      id = R.id.btnUpload;
      // The lookup result is cast to Button here, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cvCardNo;
      CellView cvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardNo == null) {
        break missingId;
      }

      id = R.id.cvCardType;
      CellView cvCardType = ViewBindings.findChildViewById(rootView, id);
      if (cvCardType == null) {
        break missingId;
      }

      id = R.id.cvFamilyAddress;
      CellView cvFamilyAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvFamilyAddress == null) {
        break missingId;
      }

      id = R.id.cvJob;
      CellView cvJob = ViewBindings.findChildViewById(rootView, id);
      if (cvJob == null) {
        break missingId;
      }

      id = R.id.cvName;
      CellView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cvPhone;
      CellView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.cvWorkAddress;
      CellView cvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkAddress == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new AppFragmentRegisterFaceBinding((LinearLayout) rootView, btnUpload, cvCardNo,
          cvCardType, cvFamilyAddress, cvJob, cvName, cvPhone, cvWorkAddress, ivClear, ivFace, tv1);
    }
    // Reached only through a break. The full resource name of the failed id becomes the message of
    // the NullPointerException, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
