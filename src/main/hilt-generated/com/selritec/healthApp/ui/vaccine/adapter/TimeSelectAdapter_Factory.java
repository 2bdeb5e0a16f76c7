/*
 * Produces TimeSelectAdapter objects. get() never caches and builds a new adapter on each call,
 * and create() returns the one shared factory.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class TimeSelectAdapter_Factory implements Factory<TimeSelectAdapter> {
  @Override
  public TimeSelectAdapter get() {
    return newInstance();
  }

  public static TimeSelectAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSelectAdapter newInstance() {
    return new TimeSelectAdapter();
  }

  /**
   * INSTANCE is created when the holder class first loads.
   */
  private static final class InstanceHolder {
    private static final TimeSelectAdapter_Factory INSTANCE = new TimeSelectAdapter_Factory();
  }
}
