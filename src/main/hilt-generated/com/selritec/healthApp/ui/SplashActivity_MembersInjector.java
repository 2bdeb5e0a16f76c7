/*
 * Fills the privacyPop field of a SplashActivity with a UserPrivacyPop taken from a provider,
 * under Dagger's MembersInjector contract. The provider is fixed at construction, and each
 * injectMembers call passes its value to the static field setter.
 */
package com.selritec.healthApp.ui;

import com.selritec.healthApp.widget.pop.UserPrivacyPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserPrivacyPop> privacyPopProvider;

  public SplashActivity_MembersInjector(Provider<UserPrivacyPop> privacyPopProvider) {
    this.privacyPopProvider = privacyPopProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserPrivacyPop> privacyPopProvider) {
    return new SplashActivity_MembersInjector(privacyPopProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() again on every injection, so whether activities share one UserPrivacyPop depends
    // on how the supplied provider is scoped.
    injectPrivacyPop(instance, privacyPopProvider.get());
  }

  // Static, so other injection code can set the field from a value it already holds without
  // building this injector.
  @InjectedFieldSignature("com.selritec.healthApp.ui.SplashActivity.privacyPop")
  public static void injectPrivacyPop(SplashActivity instance, UserPrivacyPop privacyPop) {
    instance.privacyPop = privacyPop;
  }
}
