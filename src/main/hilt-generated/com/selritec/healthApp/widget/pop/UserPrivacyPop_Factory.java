/*
 * Supplies UserPrivacyPop objects to Dagger. Each get asks the Context provider for a value and
 * hands it to newInstance, which calls the constructor.
 */
package com.selritec.healthApp.widget.pop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrivacyPop_Factory implements Factory<UserPrivacyPop> {
  private final Provider<Context> contextProvider;

  public UserPrivacyPop_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrivacyPop get() {
    // Builds a new popup on every call; callers that want a shared one must hold it themselves.
    return newInstance(contextProvider.get());
  }

  public static UserPrivacyPop_Factory create(Provider<Context> contextProvider) {
    return new UserPrivacyPop_Factory(contextProvider);
  }

  public static UserPrivacyPop newInstance(Context context) {
    return new UserPrivacyPop(context);
  }
}
