/*
 * Fills a BookingVaccineActivity's two adapter fields from Dagger providers. injectMembers takes
 * one adapter from each provider and passes it to a static setter that assigns the field directly.
 * That setter can also be called alone with an adapter already in hand. The fields are written
 * without any accessor, so they must stay visible to this package.
 */
package com.selritec.healthApp.ui.vaccine;

import com.selritec.healthApp.ui.vaccine.adapter.ChildrenVaccineAdapter;
import com.selritec.healthApp.ui.vaccine.adapter.VaccineImageTextAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingVaccineActivity_MembersInjector implements MembersInjector<BookingVaccineActivity> {
  private final Provider<VaccineImageTextAdapter> generalVaccineAdapterProvider;

  private final Provider<ChildrenVaccineAdapter> childrenVaccineAdapterProvider;

  public BookingVaccineActivity_MembersInjector(
      Provider<VaccineImageTextAdapter> generalVaccineAdapterProvider,
      Provider<ChildrenVaccineAdapter> childrenVaccineAdapterProvider) {
    this.generalVaccineAdapterProvider = generalVaccineAdapterProvider;
    this.childrenVaccineAdapterProvider = childrenVaccineAdapterProvider;
  }

  public static MembersInjector<BookingVaccineActivity> create(
      Provider<VaccineImageTextAdapter> generalVaccineAdapterProvider,
      Provider<ChildrenVaccineAdapter> childrenVaccineAdapterProvider) {
    return new BookingVaccineActivity_MembersInjector(generalVaccineAdapterProvider, childrenVaccineAdapterProvider);
  }

  @Override
  public void injectMembers(BookingVaccineActivity instance) {
    // Each call fetches a new value from the provider, so whether the activity shares this adapter
    // with other objects depends on how the provider is bound.
    injectGeneralVaccineAdapter(instance, generalVaccineAdapterProvider.get());
    injectChildrenVaccineAdapter(instance, childrenVaccineAdapterProvider.get());
  }

  public static void injectGeneralVaccineAdapter(BookingVaccineActivity instance,
      VaccineImageTextAdapter generalVaccineAdapter) {
    // The value is assigned without a null check.
    instance.generalVaccineAdapter = generalVaccineAdapter;
  }

  public static void injectChildrenVaccineAdapter(BookingVaccineActivity instance,
      ChildrenVaccineAdapter childrenVaccineAdapter) {
    instance.childrenVaccineAdapter = childrenVaccineAdapter;
  }
}
