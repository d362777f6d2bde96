/*
 * Static setters that each write one dependency straight into a field of the given
 * LiveDataActivity, storing the argument as passed, null included. They assign the fields
 * directly, so those fields must be visible within this package. The setters are independent, and
 * their order does not matter.
 */
package ai.fenribex.obdandroid.features.livedata;

import ads.BannerAdsHelper;

import ai.fenribex.obdandroid.data.AppPreferences;

import app.offer.OfferTimer;
import app.store.EventBus;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomBundle;

public abstract class LiveDataActivityFieldInjector {
  public static void injectAdsManager(LiveDataActivity liveDataActivity, AdsManager adsManager) {
    liveDataActivity.adsManager = adsManager;
  }

  public static void injectAppPreferences(LiveDataActivity liveDataActivity, AppPreferences appPreferences) {
    liveDataActivity.appPreferences = appPreferences;
  }

  public static void injectBannerAdsHelper(LiveDataActivity liveDataActivity, BannerAdsHelper bannerAdsHelper) {
    liveDataActivity.bannerAdsHelper = bannerAdsHelper;
  }

  /**
   * The BillingManager goes into the field named billingClientManager.
   */
  public static void injectBillingClientManager(LiveDataActivity liveDataActivity, BillingManager billingClientManager) {
    liveDataActivity.billingClientManager = billingClientManager;
  }

  public static void injectCombinedChartZoomBundle(LiveDataActivity liveDataActivity, CombinedChartZoomBundle combinedChartZoomBundle) {
    liveDataActivity.combinedChartZoomBundle = combinedChartZoomBundle;
  }

  /**
   * The OfferTimer is stored in the field dsOfferManage, not in a field named after its type.
   */
  public static void injectOfferTimer(LiveDataActivity liveDataActivity, OfferTimer offerTimer) {
    liveDataActivity.dsOfferManage = offerTimer;
  }

  public static void injectEventBus(LiveDataActivity liveDataActivity, EventBus eventBus) {
    liveDataActivity.eventBus = eventBus;
  }
}
