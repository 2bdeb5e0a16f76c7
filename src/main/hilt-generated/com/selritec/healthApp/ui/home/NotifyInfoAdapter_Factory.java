/*
 * Supplies NotifyInfoAdapter objects to Dagger through one shared factory object that is built on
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
public final class NotifyInfoAdapter_Factory implements Factory<NotifyInfoAdapter> {
  @Override
  public NotifyInfoAdapter get() {
    return newInstance();
  }

  public static NotifyInfoAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyInfoAdapter newInstance() {
    return new NotifyInfoAdapter();
  }

  // The nested holder class delays building the shared factory until create() first reads
  // INSTANCE, and JVM class initialization runs that setup only once.
  private static final class InstanceHolder {
    private static final NotifyInfoAdapter_Factory INSTANCE = new NotifyInfoAdapter_Factory();
  }
}
