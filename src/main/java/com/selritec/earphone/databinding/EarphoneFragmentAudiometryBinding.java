/*
 * Binds the earphone_fragment_audiometry layout, giving typed access to its eight child views
 * under a ConstraintLayout root: three RCheckBox fields, two RTextView fields, an ImageView, a
 * StatusView and a TextView. The inflate methods create the view tree and pass its root to bind.
 * bind finds each child by id in declaration order and builds the binding only when none is
 * missing. Otherwise it throws with the first missing resource name.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.StatusView;
import com.selritec.earphone.R;

public final class EarphoneFragmentAudiometryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCheckBox cbCondition1;

  @NonNull
  public final RCheckBox cbCondition2;

  @NonNull
  public final RCheckBox cbCondition3;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final StatusView statusBar;

  @NonNull
  public final RTextView tvAudiometry;

  @NonNull
  public final RTextView tvByTestData;

  @NonNull
  public final TextView tvTitle;

  private EarphoneFragmentAudiometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCheckBox cbCondition1, @NonNull RCheckBox cbCondition2,
      @NonNull RCheckBox cbCondition3, @NonNull ImageView ivHeadBg, @NonNull StatusView statusBar,
      @NonNull RTextView tvAudiometry, @NonNull RTextView tvByTestData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCondition1 = cbCondition1;
    this.cbCondition2 = cbCondition2;
    this.cbCondition3 = cbCondition3;
    this.ivHeadBg = ivHeadBg;
    this.statusBar = statusBar;
    this.tvAudiometry = tvAudiometry;
    this.tvByTestData = tvByTestData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentAudiometryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, so the caller must place getRoot into a
    // view hierarchy itself for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentAudiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.earphone_fragment_audiometry, parent, false);
    // This path dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarphoneFragmentAudiometryBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null lookup. It can never fall through to the code
    // after it, because it ends in a return.
    missingId: {
      id = R.id.cbCondition1;
      // A view found under this id whose class is not RCheckBox makes this assignment throw
      // ClassCastException instead of the missing-view error.
      RCheckBox cbCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (cbCondition1 == null) {
        break missingId;
      }

      id = R.id.cbCondition2;
      RCheckBox cbCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (cbCondition2 == null) {
        break missingId;
      }

      id = R.id.cbCondition3;
      RCheckBox cbCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (cbCondition3 == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAudiometry;
      RTextView tvAudiometry = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiometry == null) {
        break missingId;
      }

      id = R.id.tvByTestData;
      RTextView tvByTestData = ViewBindings.findChildViewById(rootView, id);
      if (tvByTestData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new EarphoneFragmentAudiometryBinding((ConstraintLayout) rootView, cbCondition1,
          cbCondition2, cbCondition3, ivHeadBg, statusBar, tvAudiometry, tvByTestData, tvTitle);
    }
    // id still holds the failed lookup's id. For example, if cbCondition2 is absent, the lookups
    // stopped there and its name is reported even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
