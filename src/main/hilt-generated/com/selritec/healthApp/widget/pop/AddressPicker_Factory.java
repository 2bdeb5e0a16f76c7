/*
 * Builds AddressPicker instances for Dagger from a Context and a callback that takes an AreaBean
 * and returns Unit. get pulls one value from each provider on every call and passes them to
 * newInstance. newInstance is the one place here that calls the picker's constructor.
 */
package com.selritec.healthApp.widget.pop;

import android.content.Context;

import com.selritec.data.model.AreaBean;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressPicker_Factory implements Factory<AddressPicker> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard lets a callback declared for any supertype of AreaBean be supplied.
   */
  private final Provider<Function1<? super AreaBean, Unit>> callbackProvider;

  public AddressPicker_Factory(Provider<Context> contextProvider,
      Provider<Function1<? super AreaBean, Unit>> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AddressPicker get() {
    // Nothing is cached, so each get builds a separate picker.
    return newInstance(contextProvider.get(), callbackProvider.get());
  }

  public static AddressPicker_Factory create(Provider<Context> contextProvider,
      Provider<Function1<? super AreaBean, Unit>> callbackProvider) {
    return new AddressPicker_Factory(contextProvider, callbackProvider);
  }

  public static AddressPicker newInstance(Context context, Function1<? super AreaBean, Unit> callback) {
    return new AddressPicker(context, callback);
  }
}
