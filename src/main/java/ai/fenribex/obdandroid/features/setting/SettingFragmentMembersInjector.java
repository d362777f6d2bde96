/*
 * Static setters copy five dependencies into a SettingFragment: the billing manager into
 * billingClientManager, the ads manager into adsManager, the banner helper into bannerAdsHelper,
 * the preferences into appPreferences and the offer timer into dsOfferManage. Each call writes one
 * field and none reads another, so they may run in any order. Nothing is checked, so a null
 * argument is stored as is.
 */
package ai.fenribex.obdandroid.features.setting;

import ads.BannerAdsHelper;
import ai.fenribex.obdandroid.data.AppPreferences;
import app.offer.OfferTimer;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link SettingFragment}.
 */
public final class SettingFragmentMembersInjector {
  private SettingFragmentMembersInjector() {}

  public static void injectBillingManager(SettingFragment instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsManager(SettingFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBannerAdsHelper(SettingFragment instance, BannerAdsHelper bannerAdsHelper) {
    instance.bannerAdsHelper = bannerAdsHelper;
  }

  public static void injectPreferences(SettingFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOfferTimer(SettingFragment instance, OfferTimer offerTimer) {
    instance.dsOfferManage = offerTimer;
  }
}
