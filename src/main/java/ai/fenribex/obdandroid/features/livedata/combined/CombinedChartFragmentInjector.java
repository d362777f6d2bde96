/*
 * Static setters that each write one dependency into a field of the given CombinedChartFragment,
 * storing the value as passed. They touch separate fields, so they can run in any order.
 */
package ai.fenribex.obdandroid.features.livedata.combined;

import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.TimerManager;

import app.offer.OfferTimer;

import co.solvaza.library.managers.BillingManager;

public abstract class CombinedChartFragmentInjector {
  public static void injectAppPreferences(CombinedChartFragment combinedChartFragment,
      AppPreferences appPreferences) {
    combinedChartFragment.appPreferences = appPreferences;
  }

  public static void injectBillingClientManager(CombinedChartFragment combinedChartFragment,
      BillingManager billingClientManager) {
    combinedChartFragment.billingClientManager = billingClientManager;
  }

  /**
   * The OfferTimer lands in the field dsOfferManage.
   */
  public static void injectOfferTimer(CombinedChartFragment combinedChartFragment, OfferTimer offerTimer) {
    combinedChartFragment.dsOfferManage = offerTimer;
  }

  public static void injectTimerManager(CombinedChartFragment combinedChartFragment, TimerManager timerManager) {
    combinedChartFragment.timerManager = timerManager;
  }
}
