/*
 * Sets three adapter fields on an AppointmentTimeView: one date adapter and two time adapters.
 * injectMembers reads one value from each provider in turn (date, then morning, then afternoon)
 * and passes it to a static setter that writes the field directly. The setters skip null checks
 * and can be called on their own.
 */
package com.selritec.healthApp.ui.vaccine.confirm;

import com.selritec.healthApp.ui.vaccine.adapter.TimeSelectAdapter;
import com.selritec.healthApp.ui.vaccine.adapter.VaccinationDateSelectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentTimeView_MembersInjector implements MembersInjector<AppointmentTimeView> {
  private final Provider<VaccinationDateSelectAdapter> dateAdapterProvider;

  private final Provider<TimeSelectAdapter> amAdapterProvider;

  /**
   * This has the same type as amAdapterProvider, so the two fields are told apart only by
   * parameter position. Swapping the constructor arguments would swap the morning and afternoon
   * adapters with no compile error.
   */
  private final Provider<TimeSelectAdapter> pmAdapterProvider;

  public AppointmentTimeView_MembersInjector(
      Provider<VaccinationDateSelectAdapter> dateAdapterProvider,
      Provider<TimeSelectAdapter> amAdapterProvider, Provider<TimeSelectAdapter> pmAdapterProvider) {
    this.dateAdapterProvider = dateAdapterProvider;
    this.amAdapterProvider = amAdapterProvider;
    this.pmAdapterProvider = pmAdapterProvider;
  }

  public static MembersInjector<AppointmentTimeView> create(
      Provider<VaccinationDateSelectAdapter> dateAdapterProvider,
      Provider<TimeSelectAdapter> amAdapterProvider, Provider<TimeSelectAdapter> pmAdapterProvider) {
    return new AppointmentTimeView_MembersInjector(dateAdapterProvider, amAdapterProvider, pmAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentTimeView instance) {
    injectDateAdapter(instance, dateAdapterProvider.get());
    injectAmAdapter(instance, amAdapterProvider.get());
    // A separate get() call is made for the afternoon adapter, so it is a different object from
    // the morning one unless the provider returns a shared instance.
    injectPmAdapter(instance, pmAdapterProvider.get());
  }

  public static void injectDateAdapter(AppointmentTimeView instance,
      VaccinationDateSelectAdapter dateAdapter) {
    instance.dateAdapter = dateAdapter;
  }

  public static void injectAmAdapter(AppointmentTimeView instance, TimeSelectAdapter amAdapter) {
    instance.amAdapter = amAdapter;
  }

  public static void injectPmAdapter(AppointmentTimeView instance, TimeSelectAdapter pmAdapter) {
    instance.pmAdapter = pmAdapter;
  }
}
