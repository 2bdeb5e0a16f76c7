/*
 * Holds typed references to the views of the app_activity_feedback layout, rooted at a
 * LinearLayout, including three EditText inputs and a set of plain and library text views.
 * Instances come only from bind, either called directly or reached through either inflate
 * overload. Every field is final and non-null once built, so the object only wires views and keeps
 * no other state. Code that reads these views relies on bind having checked each id in a fixed
 * order first.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RLinearLayout rll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Private, so every instance passes through bind's null checks; it only stores the references it
   * receives.
   */
  private AppActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etMail,
      @NonNull EditText etMsg, @NonNull EditText etPhone, @NonNull RLinearLayout rll,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCount, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.etMsg = etMsg;
    this.etPhone = etPhone;
    this.rll = rll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout attributes that need a container are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the manual
    // addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break the variable still names the view that
    // was not found, and later lookups are skipped.
    missingId: {
      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rll;
      RLinearLayout rll = ViewBindings.findChildViewById(rootView, id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // Last required lookup; getting past it means all ten child views were found.
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; a different root type throws ClassCastException
      // here rather than reaching the missing-id message.
      return new AppActivityFeedbackBinding((LinearLayout) rootView, etMail, etMsg, etPhone, rll,
          tv1, tv2, tv3, tv4, tvCount, tvSubmit);
    }
    // For example, if etMail and etMsg resolve but etPhone is missing, id still holds
    // R.id.etPhone, so the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
