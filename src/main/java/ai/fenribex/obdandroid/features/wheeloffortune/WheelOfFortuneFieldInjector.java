/*
 * Static setter that stores the BillingManager in WheelOfFortuneActivity's package-visible
 * billingClientManager field.
 */
package ai.fenribex.obdandroid.features.wheeloffortune;

import co.solvaza.library.managers.BillingManager;

public abstract class WheelOfFortuneFieldInjector {
   public static void injectManager(WheelOfFortuneActivity activity, BillingManager billingClientManager) {
      activity.billingClientManager = billingClientManager;
   }
}
