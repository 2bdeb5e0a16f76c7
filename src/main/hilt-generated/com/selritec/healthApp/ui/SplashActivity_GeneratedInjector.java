/*
 * Declares the one method through which a SplashActivity receives its injected dependencies.
 */
package com.selritec.healthApp.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
