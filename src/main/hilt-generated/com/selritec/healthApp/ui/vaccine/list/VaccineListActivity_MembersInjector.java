/*
 * Fills the two adapter fields of a VaccineListActivity from Dagger providers. The providers come
 * in through the constructor or create and are kept for the injector's lifetime. injectMembers
 * asks each provider for a value at call time and passes it to a static setter that writes the
 * field directly. The static setters can also be called alone to set one field without going
 * through a provider.
 */
package com.selritec.healthApp.ui.vaccine.list;

import com.selritec.healthApp.ui.vaccine.adapter.PointAdapter;
import com.selritec.healthApp.ui.vaccine.adapter.VaccineSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineListActivity_MembersInjector implements MembersInjector<VaccineListActivity> {
  private final Provider<VaccineSelectAdapter> vaccineSelectAdapterProvider;

  private final Provider<PointAdapter> pointAdapterProvider;

  public VaccineListActivity_MembersInjector(
      Provider<VaccineSelectAdapter> vaccineSelectAdapterProvider,
      Provider<PointAdapter> pointAdapterProvider) {
    this.vaccineSelectAdapterProvider = vaccineSelectAdapterProvider;
    this.pointAdapterProvider = pointAdapterProvider;
  }

  public static MembersInjector<VaccineListActivity> create(
      Provider<VaccineSelectAdapter> vaccineSelectAdapterProvider,
      Provider<PointAdapter> pointAdapterProvider) {
    return new VaccineListActivity_MembersInjector(vaccineSelectAdapterProvider, pointAdapterProvider);
  }

  @Override
  public void injectMembers(VaccineListActivity instance) {
    // The select adapter is set before the point adapter. Whether repeated injections share an
    // instance depends only on how each provider's binding is scoped.
    injectVaccineSelectAdapter(instance, vaccineSelectAdapterProvider.get());
    injectPointAdapter(instance, pointAdapterProvider.get());
  }

  public static void injectVaccineSelectAdapter(VaccineListActivity instance,
      VaccineSelectAdapter vaccineSelectAdapter) {
    // Direct field assignment from another class means the activity's field cannot be private.
    instance.vaccineSelectAdapter = vaccineSelectAdapter;
  }

  public static void injectPointAdapter(VaccineListActivity instance, PointAdapter pointAdapter) {
    instance.pointAdapter = pointAdapter;
  }
}
