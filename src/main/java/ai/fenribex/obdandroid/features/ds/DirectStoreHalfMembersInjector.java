/*
 * Static setters store a billing manager and an ads controller in a DirectStoreHalfFragment. The
 * controller goes into the field named adsManager. Nothing is checked, so whatever the caller
 * passes, null included, is stored.
 */
package ai.fenribex.obdandroid.features.ds;

import app.ui.AdsController;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link DirectStoreHalfFragment}.
 */
public final class DirectStoreHalfMembersInjector {
  private DirectStoreHalfMembersInjector() {}

  public static void injectBillingManager(DirectStoreHalfFragment instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void injectAdsController(DirectStoreHalfFragment instance, AdsController adsController) {
    instance.adsManager = adsController;
  }
}
