/*
 * Two static setters write straight into a DiagnosticsBottomSheetDialog's fields without checks:
 * setPreferences fills appPreferences and setManager fills billingClientManager.
 */
package ai.fenribex.obdandroid.features.diagnostics;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

public abstract class DiagnosticsBottomSheetInjector {
  public static void setPreferences(DiagnosticsBottomSheetDialog instance,
      AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void setManager(DiagnosticsBottomSheetDialog instance,
      BillingManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
