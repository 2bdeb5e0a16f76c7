/*
 * Provides the single argument-free navigation action from the third-party information sharing
 * settings screen back to user info, wrapped as an action resource ID.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class UserSettingsThirdPartyInformationSharingFragmentDirections {
  private UserSettingsThirdPartyInformationSharingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserInfo() {
    return new ActionOnlyNavDirections(R.id.action_to_userInfo);
  }
}
