/*
 * Static setters that store each manager in a package-visible field of
 * ManageSubscriptionsActivity. The field names differ from the types: the AdsManager goes into
 * subscriptionManager and the QuotaManager into productManager.
 */
package ai.fenribex.obdandroid.features.setting.subscription;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;
import co.solvaza.library.managers.QuotaManager;

public abstract class ManageSubscriptionFieldInjector {
   public static void injectBillingClientManager(ManageSubscriptionsActivity activity, BillingManager billingClientManager) {
      activity.billingClientManager = billingClientManager;
   }

   public static void injectAdsManager(ManageSubscriptionsActivity activity, AdsManager adsManager) {
      activity.subscriptionManager = adsManager;
   }

   public static void injectQuotaManager(ManageSubscriptionsActivity activity, QuotaManager quotaManager) {
      activity.productManager = quotaManager;
   }
}
