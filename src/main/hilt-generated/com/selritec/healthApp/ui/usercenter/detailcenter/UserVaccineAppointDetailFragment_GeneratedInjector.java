/*
 * Declares the one method through which a UserVaccineAppointDetailFragment instance receives its
 * injected dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserVaccineAppointDetailFragment_GeneratedInjector {
  void injectUserVaccineAppointDetailFragment(
      UserVaccineAppointDetailFragment userVaccineAppointDetailFragment);
}
