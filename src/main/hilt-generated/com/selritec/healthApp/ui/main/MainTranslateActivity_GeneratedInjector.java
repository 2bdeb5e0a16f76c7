/*
 * Declares the one method through which a MainTranslateActivity receives its injected
 * dependencies.
 */
package com.selritec.healthApp.ui.main;

public interface MainTranslateActivity_GeneratedInjector {
  void injectMainTranslateActivity(MainTranslateActivity mainTranslateActivity);
}
