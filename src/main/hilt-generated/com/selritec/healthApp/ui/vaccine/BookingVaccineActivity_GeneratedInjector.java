/*
 * Declares one method that injects dependencies into a BookingVaccineActivity.
 */
package com.selritec.healthApp.ui.vaccine;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface BookingVaccineActivity_GeneratedInjector {
  void injectBookingVaccineActivity(BookingVaccineActivity thisArg);
}
