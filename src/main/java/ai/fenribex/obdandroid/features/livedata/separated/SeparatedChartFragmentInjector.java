/*
 * Static setters store a billing manager, app preferences and an offer timer into a
 * SeparatedChartFragment; the offer timer goes into the field named dsOfferManage. Each writes one
 * field and none reads another, so callers may invoke them in any order.
 */
package ai.fenribex.obdandroid.features.livedata.separated;

import ai.fenribex.obdandroid.data.AppPreferences;
import app.offer.OfferTimer;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the @Inject fields of {@link SeparatedChartFragment}.
 */
public final class SeparatedChartFragmentInjector {
  private SeparatedChartFragmentInjector() {}

  public static void setBillingManager(SeparatedChartFragment instance, BillingManager billingManager) {
    instance.billingClientManager = billingManager;
  }

  public static void setPreferences(SeparatedChartFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void setOfferTimer(SeparatedChartFragment instance, OfferTimer offerTimer) {
    instance.dsOfferManage = offerTimer;
  }
}
