/*
 * Provides the two argument-free navigation actions that leave the account-cancel screen, one to
 * the confirmation step and one to the user agreement. Each wraps a resource ID for
 * NavController.navigate.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSettingsCancleAccountFragmentDirections {
  private UserSettingsCancleAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCancleAccountSure() {
    return new ActionOnlyNavDirections(R.id.action_to_cancle_account_sure);
  }

  @NonNull
  public static NavDirections actionToUserAgree() {
    return new ActionOnlyNavDirections(R.id.action_to_user_agree);
  }
}
