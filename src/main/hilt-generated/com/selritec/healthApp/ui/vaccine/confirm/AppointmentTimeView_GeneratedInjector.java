/*
 * Declares one method that injects dependencies into an AppointmentTimeView.
 */
package com.selritec.healthApp.ui.vaccine.confirm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface AppointmentTimeView_GeneratedInjector {
  void injectAppointmentTimeView(AppointmentTimeView thisArg);
}
