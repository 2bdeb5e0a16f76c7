/*
 * Creates a VaccineSelectAdapter on each get() call through newInstance(). The factory itself is a
 * singleton reached through create().
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class VaccineSelectAdapter_Factory implements Factory<VaccineSelectAdapter> {
  @Override
  public VaccineSelectAdapter get() {
    return newInstance();
  }

  public static VaccineSelectAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaccineSelectAdapter newInstance() {
    return new VaccineSelectAdapter();
  }

  /**
   * The JVM builds this holder's INSTANCE once, the first time the class is referenced.
   */
  private static final class InstanceHolder {
    private static final VaccineSelectAdapter_Factory INSTANCE = new VaccineSelectAdapter_Factory();
  }
}
