/*
 * Supplies ChildrenVaccineAdapter objects: get() builds a fresh adapter on every call, while
 * create() always hands back one shared factory.
 */
package com.selritec.healthApp.ui.vaccine.adapter;

import dagger.internal.Factory;

public final class ChildrenVaccineAdapter_Factory implements Factory<ChildrenVaccineAdapter> {
  @Override
  public ChildrenVaccineAdapter get() {
    return newInstance();
  }

  public static ChildrenVaccineAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenVaccineAdapter newInstance() {
    return new ChildrenVaccineAdapter();
  }

  /**
   * The holder defers building the shared factory until create() first runs, through JVM lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ChildrenVaccineAdapter_Factory INSTANCE = new ChildrenVaccineAdapter_Factory();
  }
}
