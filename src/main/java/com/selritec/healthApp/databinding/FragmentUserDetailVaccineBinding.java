/*
 * Maps the views of the fragment_user_detail_vaccine layout to one field per view. inflate creates
 * the tree and hands it to bind. bind walks four IDs in turn and constructs the binding only if
 * all are found; otherwise it throws with the name of the first missing ID. The root must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selritec.healthApp.R;

public final class FragmentUserDetailVaccineBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout personVaccineLayout;

  @NonNull
  public final ViewPager personVaccinePager;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentUserDetailVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout personVaccineLayout, @NonNull ViewPager personVaccinePager,
      @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.personVaccineLayout = personVaccineLayout;
    this.personVaccinePager = personVaccinePager;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent gets past inflate but fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_detail_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailVaccineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.person_vaccine_layout;
      TabLayout personVaccineLayout = ViewBindings.findChildViewById(rootView, id);
      if (personVaccineLayout == null) {
        break missingId;
      }

      // Reached only when person_vaccine_layout exists. If person_vaccine_pager is missing, id now
      // holds its ID and the error names it.
      id = R.id.person_vaccine_pager;
      ViewPager personVaccinePager = ViewBindings.findChildViewById(rootView, id);
      if (personVaccinePager == null) {
        break missingId;
      }

      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUserDetailVaccineBinding((ConstraintLayout) rootView, personVaccineLayout,
          personVaccinePager, title, tvTitle);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
