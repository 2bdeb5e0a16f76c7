package com.selritec.healthApp.ui.vaccine.confirm;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface BookingConfirmActivity_GeneratedInjector {
  // Injects dependencies into a BookingConfirmActivity that already exists.
  void injectBookingConfirmActivity(BookingConfirmActivity thisArg);
}
