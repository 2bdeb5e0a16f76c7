/*
 * Declares the one method through which a UserVaccineAppointItemDetailActivity instance receives
 * its injected dependencies, as Hilt requires.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserVaccineAppointItemDetailActivity_GeneratedInjector {
  void injectUserVaccineAppointItemDetailActivity(
      UserVaccineAppointItemDetailActivity userVaccineAppointItemDetailActivity);
}
