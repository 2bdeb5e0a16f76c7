/*
 * Declares the one method through which a UserSubAndSignDetailFragment instance receives its
 * injected dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserSubAndSignDetailFragment_GeneratedInjector {
  void injectUserSubAndSignDetailFragment(
      UserSubAndSignDetailFragment userSubAndSignDetailFragment);
}
