/*
 * Fills three fields of a HomePageFragment: two list adapters and a CityPicker. Each comes from
 * its own provider, which is kept from construction. injectMembers fetches one value from each
 * provider and hands it to the matching static setter. Those setters can also be called alone,
 * with values the caller already holds.
 */
package com.selritec.healthApp.ui.home;

import com.selritec.healthApp.widget.pop.CityPicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  // Along with the two fields below, each provider is read once per injectMembers call and never
  // cached here.
  private final Provider<ButtonGroupAdapter> adapterProvider;

  private final Provider<NotifyInfoAdapter> notifyAdapterProvider;

  private final Provider<CityPicker> cityPickerProvider;

  public HomePageFragment_MembersInjector(Provider<ButtonGroupAdapter> adapterProvider,
      Provider<NotifyInfoAdapter> notifyAdapterProvider,
      Provider<CityPicker> cityPickerProvider) {
    this.adapterProvider = adapterProvider;
    this.notifyAdapterProvider = notifyAdapterProvider;
    this.cityPickerProvider = cityPickerProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<ButtonGroupAdapter> adapterProvider,
      Provider<NotifyInfoAdapter> notifyAdapterProvider,
      Provider<CityPicker> cityPickerProvider) {
    return new HomePageFragment_MembersInjector(adapterProvider, notifyAdapterProvider, cityPickerProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Sets the fields in a fixed order, adapter then notifyAdapter then cityPicker. If a provider
    // throws, the fields after it stay unset.
    injectAdapter(instance, adapterProvider.get());
    injectNotifyAdapter(instance, notifyAdapterProvider.get());
    injectCityPicker(instance, cityPickerProvider.get());
  }

  // Assigns the value as given; the fragment field must be readable from this package, which is
  // why it is not private.
  @InjectedFieldSignature("com.selritec.healthApp.ui.home.HomePageFragment.adapter")
  public static void injectAdapter(HomePageFragment instance, ButtonGroupAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.selritec.healthApp.ui.home.HomePageFragment.notifyAdapter")
  public static void injectNotifyAdapter(HomePageFragment instance,
      NotifyInfoAdapter notifyAdapter) {
    instance.notifyAdapter = notifyAdapter;
  }

  @InjectedFieldSignature("com.selritec.healthApp.ui.home.HomePageFragment.cityPicker")
  public static void injectCityPicker(HomePageFragment instance, CityPicker cityPicker) {
    instance.cityPicker = cityPicker;
  }
}
