/*
 * Builds VaccineImageTextAdapter objects on demand. Every get() returns a new adapter, while
 * create() returns one factory shared by all callers.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class VaccineImageTextAdapter_Factory implements Factory<VaccineImageTextAdapter> {
  @Override
  public VaccineImageTextAdapter get() {
    return newInstance();
  }

  public static VaccineImageTextAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaccineImageTextAdapter newInstance() {
    return new VaccineImageTextAdapter();
  }

  /**
   * The nested holder delays creating the factory until it is first needed and guarantees a single
   * instance.
   */
  private static final class InstanceHolder {
    private static final VaccineImageTextAdapter_Factory INSTANCE = new VaccineImageTextAdapter_Factory();
  }
}
