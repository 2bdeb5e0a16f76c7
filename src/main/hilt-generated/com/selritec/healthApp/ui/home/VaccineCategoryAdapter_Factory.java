/*
 * Supplies VaccineCategoryAdapter instances, which need no dependencies, through one shared
 * factory object.
 */
package com.selritec.healthApp.ui.home;

import dagger.internal.Factory;

public final class VaccineCategoryAdapter_Factory implements Factory<VaccineCategoryAdapter> {
  @Override
  public VaccineCategoryAdapter get() {
    return newInstance();
  }

  public static VaccineCategoryAdapter_Factory create() {
    // Each create call returns the same factory, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static VaccineCategoryAdapter newInstance() {
    // Each call builds a separate adapter.
    return new VaccineCategoryAdapter();
  }

  private static final class InstanceHolder {
    private static final VaccineCategoryAdapter_Factory INSTANCE = new VaccineCategoryAdapter_Factory();
  }
}
