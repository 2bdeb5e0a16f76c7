/*
 * Exposes one navigation action from the account-closing confirmation screen, which wraps the
 * action_to_userInfo id with no arguments.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSettingsCancleAccountSureFragmentDirections {
  private UserSettingsCancleAccountSureFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserInfo() {
    // A new object is built on every call. It carries only the action id, so its argument Bundle
    // is empty.
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }
}
