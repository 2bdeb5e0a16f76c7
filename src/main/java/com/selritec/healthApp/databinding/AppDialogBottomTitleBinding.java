/*
 * Binds a bottom bar layout made of three entries, each an RLinearLayout with an ImageView and an
 * RTextView, to typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * the nine children by id in field order and throws on the first one missing. The bottomTitle
 * field is not looked up: it is the root itself, so bottomTitle and getRoot refer to the same
 * view.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppDialogBottomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat bottomTitle;

  /**
   * Each entry contributes three fields in the same order: the RLinearLayout, then its ImageView,
   * then its RTextView, as with goHome, goHomeIg and goHomeInfo.
   */
  @NonNull
  public final RLinearLayout goHome;

  @NonNull
  public final ImageView goHomeIg;

  @NonNull
  public final RTextView goHomeInfo;

  @NonNull
  public final RLinearLayout goUserinfo;

  @NonNull
  public final ImageView goUserinfoIg;

  @NonNull
  public final RTextView goUserinfoInfo;

  @NonNull
  public final RLinearLayout goUserqrcode;

  @NonNull
  public final ImageView goUserqrcodeIg;

  @NonNull
  public final RTextView goUserqrcodeInfo;

  private AppDialogBottomTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomTitle, @NonNull RLinearLayout goHome,
      @NonNull ImageView goHomeIg, @NonNull RTextView goHomeInfo, @NonNull RLinearLayout goUserinfo,
      @NonNull ImageView goUserinfoIg, @NonNull RTextView goUserinfoInfo,
      @NonNull RLinearLayout goUserqrcode, @NonNull ImageView goUserqrcodeIg,
      @NonNull RTextView goUserqrcodeInfo) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.goHome = goHome;
    this.goHomeIg = goHomeIg;
    this.goHomeInfo = goHomeInfo;
    this.goUserinfo = goUserinfo;
    this.goUserinfoIg = goUserinfoIg;
    this.goUserinfoInfo = goUserinfoInfo;
    this.goUserqrcode = goUserqrcode;
    this.goUserqrcodeIg = goUserqrcodeIg;
    this.goUserqrcodeInfo = goUserqrcodeInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added here only on request. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_dialog_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogBottomTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException immediately, ahead of any missing-id error.
      LinearLayoutCompat bottomTitle = (LinearLayoutCompat) rootView;

      id = R.id.go_home;
      RLinearLayout goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.go_home_ig;
      ImageView goHomeIg = ViewBindings.findChildViewById(rootView, id);
      if (goHomeIg == null) {
        break missingId;
      }

      id = R.id.go_home_info;
      RTextView goHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (goHomeInfo == null) {
        break missingId;
      }

      id = R.id.go_userinfo;
      RLinearLayout goUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (goUserinfo == null) {
        break missingId;
      }

      id = R.id.go_userinfo_ig;
      ImageView goUserinfoIg = ViewBindings.findChildViewById(rootView, id);
      if (goUserinfoIg == null) {
        break missingId;
      }

      id = R.id.go_userinfo_info;
      RTextView goUserinfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (goUserinfoInfo == null) {
        break missingId;
      }

      id = R.id.go_userqrcode;
      RLinearLayout goUserqrcode = ViewBindings.findChildViewById(rootView, id);
      if (goUserqrcode == null) {
        break missingId;
      }

      id = R.id.go_userqrcode_ig;
      ImageView goUserqrcodeIg = ViewBindings.findChildViewById(rootView, id);
      if (goUserqrcodeIg == null) {
        break missingId;
      }

      id = R.id.go_userqrcode_info;
      RTextView goUserqrcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (goUserqrcodeInfo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and bottomTitle end up as
      // the same object.
      return new AppDialogBottomTitleBinding((LinearLayoutCompat) rootView, bottomTitle, goHome,
          goHomeIg, goHomeInfo, goUserinfo, goUserinfoIg, goUserinfoInfo, goUserqrcode,
          goUserqrcodeIg, goUserqrcodeInfo);
    }
    // Reached only via a break, so id names the first of the nine lookups that returned null;
    // later lookups were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
