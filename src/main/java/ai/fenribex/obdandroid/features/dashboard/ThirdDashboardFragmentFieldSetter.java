/*
 * Static helpers that write AppPreferences and BillingManager directly into a
 * ThirdDashboardFragment's fields; each call replaces the earlier value without any null check.
 */
package ai.fenribex.obdandroid.features.dashboard;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

public abstract class ThirdDashboardFragmentFieldSetter {
  public static void setPreferences(ThirdDashboardFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void setSessionManager(ThirdDashboardFragment instance,
      BillingManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
