/*
 * Declares the one method through which a UserNatAppointItemDetailActivity instance receives its
 * injected dependencies.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter;

public interface UserNatAppointItemDetailActivity_GeneratedInjector {
  void injectUserNatAppointItemDetailActivity(
      UserNatAppointItemDetailActivity userNatAppointItemDetailActivity);
}
