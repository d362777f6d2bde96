/*
 * Two static setters write an ads manager and a billing manager into a SplashActivity's fields.
 * Here the billing field is billingManager, not billingClientManager as in the other injectors.
 * Each call is independent of the other.
 */
package ai.fenribex.obdandroid.features.splash;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns the injected managers to the @Inject fields that {@link SplashActivity} inherits from
 * its base splash activity; {@link SplashActivityFieldInjector} sets the preferences.
 */
public final class SplashMembersInjector {
  private SplashMembersInjector() {}

  public static void injectAdsManager(SplashActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingManager(SplashActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
