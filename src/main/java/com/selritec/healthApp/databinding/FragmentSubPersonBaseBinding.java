/*
 * Holds typed references to the 8 child views of the fragment_sub_person_base layout, whose root
 * must be a ConstraintLayout. Either inflate overload inflates the tree and calls bind, which
 * finds each id in a fixed order. bind builds the instance through the private constructor only
 * when all 8 are present; otherwise it throws, naming the first missing id.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class FragmentSubPersonBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat noResultLayout;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final LinearLayoutCompat personSubDetailLayout;

  @NonNull
  public final RecyclerView personSubDetailResultInfo;

  @NonNull
  public final TextView signInfo;

  @NonNull
  public final LinearLayoutCompat signInfoLayout;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final LinearLayoutCompat subInfoLayout;

  private FragmentSubPersonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat noResultLayout, @NonNull TextView noResultTv,
      @NonNull LinearLayoutCompat personSubDetailLayout,
      @NonNull RecyclerView personSubDetailResultInfo, @NonNull TextView signInfo,
      @NonNull LinearLayoutCompat signInfoLayout, @NonNull TextView subInfo,
      @NonNull LinearLayoutCompat subInfoLayout) {
    // The constructor only stores the references; what the views display is left as the layout XML
    // set it.
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
    this.noResultTv = noResultTv;
    this.personSubDetailLayout = personSubDetailLayout;
    this.personSubDetailResultInfo = personSubDetailResultInfo;
    this.signInfo = signInfo;
    this.signInfoLayout = signInfoLayout;
    this.subInfo = subInfo;
    this.subInfoLayout = subInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubPersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubPersonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater; the parent only supplies layout params here, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_person_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubPersonBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break carries id to the error path below. For example, if sign_info is absent, the first
    // four lookups succeed, the fifth leaves id at R.id.sign_info, and the three ids after it are
    // never checked.
    missingId: {
      id = R.id.no_result_layout;
      // R.id.no_result_layout and R.id.no_result_tv are the same ints used by
      // FragmentNatPersonBaseBinding; the bindings do not clash because each searches only below
      // its own root.
      LinearLayoutCompat noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.person_sub_detail_layout;
      LinearLayoutCompat personSubDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (personSubDetailLayout == null) {
        break missingId;
      }

      id = R.id.person_sub_detail_result_info;
      // Found by id only; the RecyclerView type comes from an unchecked cast, so another widget
      // class under this id throws ClassCastException rather than giving null.
      RecyclerView personSubDetailResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (personSubDetailResultInfo == null) {
        break missingId;
      }

      id = R.id.sign_info;
      TextView signInfo = ViewBindings.findChildViewById(rootView, id);
      if (signInfo == null) {
        break missingId;
      }

      id = R.id.sign_info_layout;
      LinearLayoutCompat signInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInfoLayout == null) {
        break missingId;
      }

      id = R.id.sub_info;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.sub_info_layout;
      LinearLayoutCompat subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even though every lookup succeeded.
      return new FragmentSubPersonBaseBinding((ConstraintLayout) rootView, noResultLayout,
          noResultTv, personSubDetailLayout, personSubDetailResultInfo, signInfo, signInfoLayout,
          subInfo, subInfoLayout);
    }
    // The id is turned back into its resource name so the message names the view, not a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
