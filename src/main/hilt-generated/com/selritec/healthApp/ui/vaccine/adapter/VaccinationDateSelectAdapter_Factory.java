/*
 * Provides VaccinationDateSelectAdapter objects. get() delegates to newInstance(), which calls the
 * no-argument constructor every time, and create() reuses one factory held statically.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class VaccinationDateSelectAdapter_Factory implements Factory<VaccinationDateSelectAdapter> {
  @Override
  public VaccinationDateSelectAdapter get() {
    return newInstance();
  }

  public static VaccinationDateSelectAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaccinationDateSelectAdapter newInstance() {
    return new VaccinationDateSelectAdapter();
  }

  /**
   * The holder is loaded on the first create() call, which gives one-time lazy setup without
   * locking.
   */
  private static final class InstanceHolder {
    private static final VaccinationDateSelectAdapter_Factory INSTANCE = new VaccinationDateSelectAdapter_Factory();
  }
}
