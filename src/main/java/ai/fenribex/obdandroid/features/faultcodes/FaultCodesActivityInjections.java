/*
 * Static setters, each of which writes one field of a FaultCodesActivity from its argument: an
 * AdsController, the AppPreferences and a BillingManager. They return nothing, and the fields they
 * set must be visible from this package.
 */
package ai.fenribex.obdandroid.features.faultcodes;

import app.ui.AdsController;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

public abstract class FaultCodesActivityInjections {
  /**
   * Stores the AdsController in the activity's adsManager field.
   */
  public static void setFaultCodesLoader( FaultCodesActivity activity,
      AdsController adsManager) {
    activity.adsManager = adsManager;
  }

  public static void setAppPreferences( FaultCodesActivity activity, AppPreferences appPreferences) {
    activity.appPreferences = appPreferences;
  }

  /**
   * Stores the BillingManager in billingClientManager.
   */
  public static void setFaultCodesManager( FaultCodesActivity activity,
      BillingManager billingClientManager) {
    activity.billingClientManager = billingClientManager;
  }
}
