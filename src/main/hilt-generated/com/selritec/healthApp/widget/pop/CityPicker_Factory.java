/*
 * Dagger factory that builds a new CityPicker from the provided Context on every get call.
 * newInstance builds one straight from a Context, with no provider involved.
 */
package com.selritec.healthApp.widget.pop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPicker_Factory implements Factory<CityPicker> {
  private final Provider<Context> contextProvider;

  public CityPicker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CityPicker get() {
    // A fresh Context is fetched from the provider for each picker; no instance is reused.
    return newInstance(contextProvider.get());
  }

  public static CityPicker_Factory create(Provider<Context> contextProvider) {
    return new CityPicker_Factory(contextProvider);
  }

  public static CityPicker newInstance(Context context) {
    return new CityPicker(context);
  }
}
