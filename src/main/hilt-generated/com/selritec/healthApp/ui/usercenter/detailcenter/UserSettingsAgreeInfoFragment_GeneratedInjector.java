/*
 * Declares the single method that injects dependencies into an UserSettingsAgreeInfoFragment
 * instance.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserSettingsAgreeInfoFragment_GeneratedInjector {
  void injectUserSettingsAgreeInfoFragment(
      UserSettingsAgreeInfoFragment userSettingsAgreeInfoFragment);
}
