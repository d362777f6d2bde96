package ai.fenribex.obdandroid.features.mygarage.dialogfragment;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Sets injected fields on {@link ChooseCarBrandDialogFragment}.
 */
public abstract class ChooseCarBrandDialogBindings {
  /**
   * Binds field {@code ChooseCarBrandDialogFragment#adsManager}.
   */
  public static void injectManager(ChooseCarBrandDialogFragment target, AdsManager adsManager) {
    // Only stores the value. The field must stay visible to this package for this to compile.
    target.adsManager = adsManager;
  }

  /**
   * Binds field {@code ChooseCarBrandDialogFragment#billingClientManager}.
   */
  public static void injectSession(ChooseCarBrandDialogFragment target,
      BillingManager billingClientManager) {
    // Overwrites any earlier value without a null check.
    target.billingClientManager = billingClientManager;
  }
}
