package ai.fenribex.obdandroid.features.onboard;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

import ads.BannerAdsHelper;

/**
 * Sets injected fields on {@link OnBoardingActivity}.
 */
public abstract class OnBoardingActivityBindings {
  /**
   * Binds field {@code OnBoardingActivity#appPreferences}.
   */
  public static void injectPreferences(OnBoardingActivity target, AppPreferences appPreferences) {
    // Plain store with no null check. A later call replaces the value.
    target.appPreferences = appPreferences;
  }

  /**
   * Binds field {@code OnBoardingActivity#bannerAdsHelper}.
   */
  public static void injectListener(OnBoardingActivity target, BannerAdsHelper bannerAdsHelper) {
    // Sets bannerAdsHelper. Nothing else on the activity changes.
    target.bannerAdsHelper = bannerAdsHelper;
  }

  /**
   * Binds field {@code OnBoardingActivity#billingClientManager}.
   */
  public static void injectManager(OnBoardingActivity target,
      BillingManager billingClientManager) {
    // Overwrites billingClientManager directly.
    target.billingClientManager = billingClientManager;
  }
}
