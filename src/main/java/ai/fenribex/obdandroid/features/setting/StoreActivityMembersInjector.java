/*
 * Two static setters write a billing manager into billingClientManager and an ads manager into
 * adsManager of a StoreActivity. Neither reads the other's field, so their order does not matter.
 */
package ai.fenribex.obdandroid.features.setting;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link StoreActivity}.
 */
public final class StoreActivityMembersInjector {
  private StoreActivityMembersInjector() {}

  public static void injectBillingManager(StoreActivity instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsManager(StoreActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
