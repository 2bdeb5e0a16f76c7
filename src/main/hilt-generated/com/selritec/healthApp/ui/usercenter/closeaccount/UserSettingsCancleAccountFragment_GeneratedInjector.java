/*
 * Declares the method that injects dependencies into an UserSettingsCancleAccountFragment
 * instance.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount;

public interface UserSettingsCancleAccountFragment_GeneratedInjector {
  void injectUserSettingsCancleAccountFragment(UserSettingsCancleAccountFragment userSettingsCancleAccountFragment);
}
