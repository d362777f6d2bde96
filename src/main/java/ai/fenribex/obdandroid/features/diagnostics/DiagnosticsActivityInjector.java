/*
 * Static setters that each write one dependency straight into a field of a given
 * DiagnosticsActivity, with no checks. The fields must be reachable from this package. The setter
 * names do not follow the fields: setStateManager fills adsManager, setTracker fills
 * bannerAdsHelper, setManager fills billingClientManager, setDelegate fills dsOfferManage and
 * setCallbacks fills eventBus.
 */
package ai.fenribex.obdandroid.features.diagnostics;

import ads.BannerAdsHelper;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

import app.offer.OfferTimer;

import app.store.EventBus;

public abstract class DiagnosticsActivityInjector {
  public static void setStateManager(DiagnosticsActivity instance, AdsManager stateManager) {
    instance.adsManager = stateManager;
  }

  public static void setPreferences(DiagnosticsActivity instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void setTracker(DiagnosticsActivity instance, BannerAdsHelper advLogger) {
    instance.bannerAdsHelper = advLogger;
  }

  public static void setManager(DiagnosticsActivity instance, BillingManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void setDelegate(DiagnosticsActivity instance, OfferTimer offerManager) {
    instance.dsOfferManage = offerManager;
  }

  public static void setCallbacks(DiagnosticsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
