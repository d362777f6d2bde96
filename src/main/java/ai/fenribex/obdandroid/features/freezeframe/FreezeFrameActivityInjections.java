/*
 * Static setters that each write one field of a FreezeFrameActivity from their argument: an
 * AdsManager, AppPreferences, a BannerAdsHelper, a BillingManager, an OfferTimer and an EventBus.
 * Each setter touches only its own field, so they can run in any order, and none of them checks
 * its argument for null.
 */
package ai.fenribex.obdandroid.features.freezeframe;

import ads.BannerAdsHelper;

import ai.fenribex.obdandroid.data.AppPreferences;

import app.offer.OfferTimer;

import app.store.EventBus;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

public abstract class FreezeFrameActivityInjections {
  /**
   * Writes the adsManager field.
   */
  public static void setFreezeFrameLoader( FreezeFrameActivity activity,
      AdsManager adsManager) {
    activity.adsManager = adsManager;
  }

  public static void setAppPreferences( FreezeFrameActivity activity,
      AppPreferences appPreferences) {
    activity.appPreferences = appPreferences;
  }

  /**
   * Writes the bannerAdsHelper field.
   */
  public static void setFreezeFrameHandler( FreezeFrameActivity activity,
      BannerAdsHelper bannerAdsHelper) {
    activity.bannerAdsHelper = bannerAdsHelper;
  }

  public static void setFreezeFrameManager( FreezeFrameActivity activity,
      BillingManager billingClientManager) {
    activity.billingClientManager = billingClientManager;
  }

  /**
   * Writes the OfferTimer into the dsOfferManage field.
   */
  public static void setFreezeFrameService( FreezeFrameActivity activity,
      OfferTimer dsOfferManage) {
    activity.dsOfferManage = dsOfferManage;
  }

  /**
   * Writes the eventBus field.
   */
  public static void setFreezeFrameTracker( FreezeFrameActivity activity,
      EventBus eventBus) {
    activity.eventBus = eventBus;
  }
}
