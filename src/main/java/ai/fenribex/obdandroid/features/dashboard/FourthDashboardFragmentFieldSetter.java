/*
 * Static helpers that each write one dependency directly into a FourthDashboardFragment field,
 * replacing any earlier value; the fields must be visible to this package for the assignments to
 * compile.
 */
package ai.fenribex.obdandroid.features.dashboard;

import app.offer.OfferTimer;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

public abstract class FourthDashboardFragmentFieldSetter {
  public static void setPreferences(FourthDashboardFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Null arguments are stored as given; nothing here checks them.
   */
  public static void setSessionManager(FourthDashboardFragment instance,
      BillingManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void setSettingsStore(FourthDashboardFragment instance, OfferTimer dsOfferManage) {
    instance.dsOfferManage = dsOfferManage;
  }
}
