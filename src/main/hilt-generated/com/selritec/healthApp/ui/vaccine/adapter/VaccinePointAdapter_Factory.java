/*
 * Supplies new VaccinePointAdapter objects from get(). Callers obtain the factory through
 * create(), which always returns the same instance.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class VaccinePointAdapter_Factory implements Factory<VaccinePointAdapter> {
  @Override
  public VaccinePointAdapter get() {
    return newInstance();
  }

  public static VaccinePointAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaccinePointAdapter newInstance() {
    return new VaccinePointAdapter();
  }

  /**
   * Holding INSTANCE in a nested class makes its creation lazy and run exactly once.
   */
  private static final class InstanceHolder {
    private static final VaccinePointAdapter_Factory INSTANCE = new VaccinePointAdapter_Factory();
  }
}
