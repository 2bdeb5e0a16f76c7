/*
 * Declares the single method used to inject dependencies into an
 * UserSettingsCancleAccountSureFragment.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount;

public interface UserSettingsCancleAccountSureFragment_GeneratedInjector {
  void injectUserSettingsCancleAccountSureFragment(
      UserSettingsCancleAccountSureFragment userSettingsCancleAccountSureFragment);
}
