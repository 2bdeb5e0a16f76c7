/*
 * Exposes one navigation action from this detail screen, which wraps action_to_userInfo as a
 * NavDirections with no arguments.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSubAndSignDetailFragmentDirections {
  private UserSubAndSignDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserInfo() {
    // Each call builds a new object that carries only the action id, so the destination gets no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }
}
