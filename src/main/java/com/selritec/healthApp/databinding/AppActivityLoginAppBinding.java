/*
 * Wraps the login screen layout so callers reach its nine named child views through typed final
 * fields instead of repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind resolves every child by id and either returns a fully
 * populated binding or throws. The constructor is private, so bind is the only way an instance is
 * made, and each field is set once there and never reassigned.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;
import com.selritec.healthApp.widget.ProtocolView;

public final class AppActivityLoginAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is cast from the view passed to bind, so a
   * layout whose root is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RLinearLayout llCode;

  @NonNull
  public final RLinearLayout llPhone;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RTextView tvLogo;

  @NonNull
  public final RTextView tvSendCode;

  private AppActivityLoginAppBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull RLinearLayout llCode, @NonNull RLinearLayout llPhone,
      @NonNull ProtocolView protocolView, @NonNull TextView tvAreaCode, @NonNull TextView tvLogin,
      @NonNull RTextView tvLogo, @NonNull RTextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.protocolView = protocolView;
    this.tvAreaCode = tvAreaCode;
    this.tvLogin = tvLogin;
    this.tvLogo = tvLogo;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_activity_login_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding that one. Lookups run in field order and stop at the first miss, so only one missing
    // view is ever reported even if several are absent.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llCode;
      RLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      RLinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.protocolView;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      RTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      RTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new AppActivityLoginAppBinding((ConstraintLayout) rootView, etCode, etPhone, llCode,
          llPhone, protocolView, tvAreaCode, tvLogin, tvLogo, tvSendCode);
    }
    // Turns the numeric id into its resource name before throwing. For example, if etPhone is the
    // first view not found, the message ends with its name in package:id/etPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
