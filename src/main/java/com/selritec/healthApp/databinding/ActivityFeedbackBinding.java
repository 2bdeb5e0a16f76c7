/*
 * Wraps the activity_feedback layout: a LinearLayout root holding three EditTexts, five TextViews,
 * an RLinearLayout, an RTextView and a plain View. inflate inflates the layout and forwards its
 * root to bind. bind resolves all eleven views by id in a fixed order before calling the private
 * constructor. A missing view stops the lookups and raises an exception naming it, and getRoot
 * returns the same root that was passed to bind.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields give callers direct access to the typed text; the binding itself never
   * reads them.
   */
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
   * This is declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * The argument order matches the lookup order in bind. Nothing is validated here, because bind
   * calls this only after every lookup has succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etMail,
      @NonNull EditText etMsg, @NonNull EditText etPhone, @NonNull RLinearLayout rll,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCount, @NonNull RTextView tvSubmit, @NonNull View vLine1) {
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
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // attachToParent true requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and leaves on a null lookup, so id names the first missing
    // view. For example, if tv2 and tvCount are both missing, tv2 is reported because it is
    // checked earlier.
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
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; otherwise the cast throws.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etMail, etMsg, etPhone, rll, tv1,
          tv2, tv3, tv4, tvCount, tvSubmit, vLine1);
    }
    // Converts the numeric id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
