/*
 * Declares the one method through which a UserNatDetailFragment receives its injected
 * dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserNatDetailFragment_GeneratedInjector {
  void injectUserNatDetailFragment(UserNatDetailFragment userNatDetailFragment);
}
