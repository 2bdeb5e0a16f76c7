/*
 * Static factories for the navigation actions that leave the QR code screen; each returns
 * argument-free directions for a NavController to follow.
 */
package com.selritec.healthApp.ui.userqrcode;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserQRcodeFragmentDirections {
  private UserQRcodeFragmentDirections() {
  }

  public static NavDirections actionToUserInfo() {
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }

  public static NavDirections actionToHome() {
    return new ActionOnlyNavDirections(R.id.action_to_home);
  }
}
