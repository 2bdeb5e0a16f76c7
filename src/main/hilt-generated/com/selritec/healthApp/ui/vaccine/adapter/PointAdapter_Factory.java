/*
 * Hands out new PointAdapter objects through get(), with create() returning a single shared
 * factory instance.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class PointAdapter_Factory implements Factory<PointAdapter> {
  @Override
  public PointAdapter get() {
    return newInstance();
  }

  public static PointAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointAdapter newInstance() {
    return new PointAdapter();
  }

  /**
   * The JVM initializes this holder lazily and only once, so INSTANCE is built on first use.
   */
  private static final class InstanceHolder {
    private static final PointAdapter_Factory INSTANCE = new PointAdapter_Factory();
  }
}
