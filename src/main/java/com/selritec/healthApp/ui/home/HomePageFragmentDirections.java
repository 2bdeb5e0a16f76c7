/*
 * Offers the home page's navigation actions as static factories, each returning a new
 * NavDirections with no arguments for one action id.
 */
package com.selritec.healthApp.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

public class HomePageFragmentDirections {
  private HomePageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserqrcode() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_to_userqrcode);
  }

  @NonNull
  public static NavDirections actionToUserinfo() {
    return new ActionOnlyNavDirections(R.id.action_to_userinfo);
  }
}
