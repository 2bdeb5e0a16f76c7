/*
 * Declares the one method through which a UserCustomerCenterDetailFragment instance receives its
 * injected dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserCustomerCenterDetailFragment_GeneratedInjector {
  void injectUserCustomerCenterDetailFragment(
      UserCustomerCenterDetailFragment userCustomerCenterDetailFragment);
}
