/*
 * Static setters that place the preferences, BillingManager and OfferTimer into package-visible
 * fields of ChangeUnitDialogFragment. The OfferTimer is stored in dsOfferManage.
 */
package ai.fenribex.obdandroid.features.setting.unit;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

import app.offer.OfferTimer;

public abstract class ChangeUnitFieldInjector {
   public static void injectPreferences(ChangeUnitDialogFragment fragment, AppPreferences preferences) {
      fragment.appPreferences = preferences;
   }

   public static void injectManager(ChangeUnitDialogFragment fragment, BillingManager billingClientManager) {
      fragment.billingClientManager = billingClientManager;
   }

   public static void injectSecondaryManager(ChangeUnitDialogFragment fragment, OfferTimer offerTimer) {
      fragment.dsOfferManage = offerTimer;
   }
}
