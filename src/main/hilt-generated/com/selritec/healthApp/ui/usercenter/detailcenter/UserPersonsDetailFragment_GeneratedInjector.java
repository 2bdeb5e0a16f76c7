/*
 * Declares the one method through which a UserPersonsDetailFragment receives its injected
 * dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserPersonsDetailFragment_GeneratedInjector {
  void injectUserPersonsDetailFragment(UserPersonsDetailFragment userPersonsDetailFragment);
}
