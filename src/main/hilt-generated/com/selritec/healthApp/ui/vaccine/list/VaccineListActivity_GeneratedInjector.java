/*
 * Declares the one method through which Hilt injects the members of a VaccineListActivity.
 */
package com.selritec.healthApp.ui.vaccine.list;

public interface VaccineListActivity_GeneratedInjector {
  void injectVaccineListActivity(VaccineListActivity vaccineListActivity);
}
