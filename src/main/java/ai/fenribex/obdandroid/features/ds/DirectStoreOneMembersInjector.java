/*
 * Static setters copy a billing manager, an ads manager and app preferences into the matching
 * fields of a DirectStoreOneActivity. Each writes one field and returns, and none reads another,
 * so they may run in any order. They keep no state of their own.
 */
package ai.fenribex.obdandroid.features.ds;

import ai.fenribex.obdandroid.data.AppPreferences;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link DirectStoreOneActivity}.
 */
public final class DirectStoreOneMembersInjector {
  private DirectStoreOneMembersInjector() {}

  public static void injectBillingManager(DirectStoreOneActivity instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsManager(DirectStoreOneActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectPreferences(DirectStoreOneActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
