/*
 * Static setters copy four dependencies into a DirectStoreDay1Activity: the billing manager into
 * billingClientManager, the ads manager into purchaseManager, the preferences into appPreferences
 * and the offer timer into dsOfferManage. The field names differ from the parameter types, so
 * match them by the assignments here. Each call writes one field and none reads another, so any
 * order works.
 */
package ai.fenribex.obdandroid.features.ds.promotion;

import ai.fenribex.obdandroid.data.AppPreferences;
import app.offer.OfferTimer;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link DirectStoreDay1Activity}.
 */
public final class DirectStoreDay1MembersInjector {
  private DirectStoreDay1MembersInjector() {}

  public static void injectBillingManager(DirectStoreDay1Activity instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsManager(DirectStoreDay1Activity instance, AdsManager adsManager) {
    instance.purchaseManager = adsManager;
  }

  public static void injectPreferences(DirectStoreDay1Activity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOfferTimer(DirectStoreDay1Activity instance, OfferTimer offerTimer) {
    instance.dsOfferManage = offerTimer;
  }
}
