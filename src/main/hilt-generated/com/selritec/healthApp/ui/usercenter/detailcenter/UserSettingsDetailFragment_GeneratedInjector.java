/*
 * Declares the method that injects dependencies into an UserSettingsDetailFragment.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserSettingsDetailFragment_GeneratedInjector {
  void injectUserSettingsDetailFragment(UserSettingsDetailFragment userSettingsDetailFragment);
}
