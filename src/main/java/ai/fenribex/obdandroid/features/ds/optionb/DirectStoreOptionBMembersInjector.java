/*
 * Static setters copy a billing manager, an ads manager and app preferences into a
 * DirectStoreOptionBActivity. The ads manager is stored in the field named purchaseManager, not in
 * one called adsManager. Each call writes a single field and none reads another, so their order
 * does not matter.
 */
package ai.fenribex.obdandroid.features.ds.optionb;

import ai.fenribex.obdandroid.data.AppPreferences;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link DirectStoreOptionBActivity}.
 */
public final class DirectStoreOptionBMembersInjector {
  private DirectStoreOptionBMembersInjector() {}

  public static void injectBillingManager(DirectStoreOptionBActivity instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsManager(DirectStoreOptionBActivity instance, AdsManager adsManager) {
    instance.purchaseManager = adsManager;
  }

  public static void injectPreferences(DirectStoreOptionBActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
