/*
 * Supplies ButtonGroupAdapter objects to Dagger through one shared factory object that is built on
 * first use.
 */
package com.selritec.healthApp.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonGroupAdapter_Factory implements Factory<ButtonGroupAdapter> {
  @Override
  public ButtonGroupAdapter get() {
    return newInstance();
  }

  public static ButtonGroupAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonGroupAdapter newInstance() {
    return new ButtonGroupAdapter();
  }

  // The nested holder class delays building the shared factory until create() first reads
  // INSTANCE, and JVM class initialization runs that setup only once.
  private static final class InstanceHolder {
    private static final ButtonGroupAdapter_Factory INSTANCE = new ButtonGroupAdapter_Factory();
  }
}
