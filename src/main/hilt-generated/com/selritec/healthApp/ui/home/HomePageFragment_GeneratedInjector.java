/*
 * Declares the one method through which a HomePageFragment receives its injected dependencies.
 */
package com.selritec.healthApp.ui.home;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
