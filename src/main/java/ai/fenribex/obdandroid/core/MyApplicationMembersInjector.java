/*
 * Static setters, one per injected dependency, that the component calls with the application and
 * each resolved object. Each setter only stores the reference, without checks, so a null passed in
 * is stored as null.
 */
package ai.fenribex.obdandroid.core;

import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.TimerManager;
import app.offer.OfferTimer;
import ads.BannerAdsHelper;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;
import co.solvaza.library.managers.InAppReviewHelper;
import co.solvaza.library.managers.QuotaManager;
import di.RewardAdManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link MyApplication}.
 */
public final class MyApplicationMembersInjector {
  /**
   * The private constructor means the class is never instantiated; it only groups the static
   * setters.
   */
  private MyApplicationMembersInjector() {}

  public static void injectAdsManager(MyApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingManager(MyApplication instance, BillingManager billingManager) {
    // Field names differ from the type names here and below: BillingManager goes into
    // billingClientManager, InAppReviewHelper into ratingManager, AppPreferences into
    // appSharePreference and OfferTimer into dsOfferManage.
    instance.billingClientManager = billingManager;
  }

  public static void injectInAppReviewHelper(MyApplication instance,
      InAppReviewHelper inAppReviewHelper) {
    instance.ratingManager = inAppReviewHelper;
  }

  public static void injectQuotaManager(MyApplication instance, QuotaManager quotaManager) {
    // Each setter writes straight to a MyApplication field, so those fields cannot be private;
    // this class shares MyApplication's package.
    instance.quotaManager = quotaManager;
  }

  public static void injectAppPreferences(MyApplication instance, AppPreferences appPreferences) {
    instance.appSharePreference = appPreferences;
  }

  public static void injectTimerManager(MyApplication instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectBannerAdsHelper(MyApplication instance,
      BannerAdsHelper bannerAdsHelper) {
    instance.bannerAdsHelper = bannerAdsHelper;
  }

  public static void injectOfferTimer(MyApplication instance, OfferTimer offerTimer) {
    instance.dsOfferManage = offerTimer;
  }

  public static void injectRewardAdManager(MyApplication instance,
      RewardAdManager rewardAdManager) {
    instance.rewardAdManager = rewardAdManager;
  }
}
