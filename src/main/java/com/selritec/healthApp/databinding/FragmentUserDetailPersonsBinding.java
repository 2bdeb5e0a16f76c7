/*
 * Wraps the four child views of the fragment_user_detail_persons layout, a Button, a RecyclerView,
 * a Toolbar and an AppCompatTextView, as typed fields. inflate leads to bind, which checks the
 * views one at a time. It either returns a binding holding all four or throws naming the first ID
 * it could not find.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class FragmentUserDetailPersonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPerson;

  @NonNull
  public final RecyclerView personInfo;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after each view has been found non-null, so no field of an instance is
   * ever null.
   */
  private FragmentUserDetailPersonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPerson, @NonNull RecyclerView personInfo, @NonNull Toolbar title,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.personInfo = personInfo;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The explicit addView
    // below does the attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_user_detail_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailPersonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // If btn_add_person is absent, the break leaves id at R.id.btn_add_person and the other
      // three lookups are skipped.
      id = R.id.btn_add_person;
      Button btnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPerson == null) {
        break missingId;
      }

      id = R.id.person_info;
      RecyclerView personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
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

      return new FragmentUserDetailPersonsBinding((ConstraintLayout) rootView, btnAddPerson,
          personInfo, title, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failing ID, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
