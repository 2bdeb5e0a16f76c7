/*
 * Declares the one method through which a MainActivity receives its injected dependencies.
 */
package com.selritec.healthApp.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
