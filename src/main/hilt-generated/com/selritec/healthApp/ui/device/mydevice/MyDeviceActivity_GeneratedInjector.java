/*
 * Declares the one method through which a MyDeviceActivity receives its injected dependencies.
 */
package com.selritec.healthApp.ui.device.mydevice;

public interface MyDeviceActivity_GeneratedInjector {
  void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity);
}
