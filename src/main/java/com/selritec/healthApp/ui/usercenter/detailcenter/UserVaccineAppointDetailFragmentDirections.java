/*
 * Exposes one navigation action from this appointment detail screen, which wraps the
 * action_to_userInfo id as a NavDirections with no arguments.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserVaccineAppointDetailFragmentDirections {
  private UserVaccineAppointDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserInfo() {
    // Only the action id is carried, so navigating with this passes an empty argument Bundle to
    // the destination.
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }
}
