/*
 * Declares the one method used to inject dependencies into an InspectionActivity.
 */
package com.selritec.healthApp.ui;

public interface InspectionActivity_GeneratedInjector {
  void injectInspectionActivity(InspectionActivity inspectionActivity);
}
