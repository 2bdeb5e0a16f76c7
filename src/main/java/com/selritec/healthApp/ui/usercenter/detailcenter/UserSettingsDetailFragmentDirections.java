/*
 * Provides the single argument-free navigation action from the settings detail screen to account
 * cancellation, wrapped as an action resource ID.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSettingsDetailFragmentDirections {
  private UserSettingsDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCancleAccount() {
    return new ActionOnlyNavDirections(R.id.action_to_cancle_account);
  }
}
