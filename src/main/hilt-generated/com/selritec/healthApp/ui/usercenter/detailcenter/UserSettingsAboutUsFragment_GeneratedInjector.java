/*
 * Declares the method that injects dependencies into an UserSettingsAboutUsFragment.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserSettingsAboutUsFragment_GeneratedInjector {
  void injectUserSettingsAboutUsFragment(UserSettingsAboutUsFragment userSettingsAboutUsFragment);
}
