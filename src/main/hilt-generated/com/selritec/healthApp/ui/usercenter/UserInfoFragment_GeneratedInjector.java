/*
 * Declares the one method through which a UserInfoFragment receives its injected dependencies.
 */
package com.selritec.healthApp.ui.usercenter;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
