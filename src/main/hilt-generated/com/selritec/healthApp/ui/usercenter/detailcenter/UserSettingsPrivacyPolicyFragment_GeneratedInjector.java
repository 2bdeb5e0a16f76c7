/*
 * Declares the single method used to inject dependencies into an UserSettingsPrivacyPolicyFragment
 * instance.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserSettingsPrivacyPolicyFragment_GeneratedInjector {
  void injectUserSettingsPrivacyPolicyFragment(
      UserSettingsPrivacyPolicyFragment userSettingsPrivacyPolicyFragment);
}
