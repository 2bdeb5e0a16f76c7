/*
 * Sets the dataSource field of a MyDeviceActivity to a DeviceDataSource taken from a provider,
 * under Dagger's MembersInjector contract. The provider is kept from construction, and each
 * injectMembers call hands its current value to the static setter.
 */
package com.selritec.healthApp.ui.device.mydevice;

import com.selritec.data.database.device.DeviceDataSource;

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
public final class MyDeviceActivity_MembersInjector implements MembersInjector<MyDeviceActivity> {
  private final Provider<DeviceDataSource> dataSourceProvider;

  public MyDeviceActivity_MembersInjector(Provider<DeviceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<MyDeviceActivity> create(
      Provider<DeviceDataSource> dataSourceProvider) {
    return new MyDeviceActivity_MembersInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(MyDeviceActivity instance) {
    // Asks the provider on every call, so one shared DeviceDataSource or a new one per activity
    // depends on the provider's scoping.
    injectDataSource(instance, dataSourceProvider.get());
  }

  // Static, so a caller that already holds a DeviceDataSource can assign the field directly.
  @InjectedFieldSignature("com.selritec.healthApp.ui.device.mydevice.MyDeviceActivity.dataSource")
  public static void injectDataSource(MyDeviceActivity instance, DeviceDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
