/*
 * Static helpers that each write one dependency straight into a DashboardActivity field; those
 * fields must be visible to this package for these assignments to compile.
 */
package ai.fenribex.obdandroid.features.dashboard;

import ads.BannerAdsHelper;

import app.offer.OfferTimer;

import app.store.EventBus;

import app.ui.AdsController;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

public abstract class DashboardActivityFieldSetter {
  /**
   * Stores the AdsController in adsManager with no null check, so a null argument is stored as
   * given.
   */
  public static void setUserProfile(DashboardActivity instance, AdsController adsManager) {
    instance.adsManager = adsManager;
  }

  public static void setPreferences(DashboardActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void setDashboardHelper(DashboardActivity instance,
      BannerAdsHelper bannerAdsHelper) {
    instance.bannerAdsHelper = bannerAdsHelper;
  }

  public static void setSessionManager(DashboardActivity instance,
      BillingManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void setSettingsStore(DashboardActivity instance, OfferTimer dsOfferManage) {
    instance.dsOfferManage = dsOfferManage;
  }

  /**
   * Like each setter here, overwrites whatever the field held before.
   */
  public static void setHistoryRepository(DashboardActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
