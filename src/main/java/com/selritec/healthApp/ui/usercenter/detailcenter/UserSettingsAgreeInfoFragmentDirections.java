/*
 * Exposes one navigation action from the agreement screen, which wraps action_to_userInfo as a
 * NavDirections with no arguments.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSettingsAgreeInfoFragmentDirections {
  private UserSettingsAgreeInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserInfo() {
    // Each call returns a new object that carries only the action id, so no arguments reach the
    // destination.
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }
}
