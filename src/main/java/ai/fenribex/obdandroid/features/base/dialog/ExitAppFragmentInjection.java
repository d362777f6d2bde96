/*
 * Static setters that write a BillingManager and an AdsManager straight into an ExitAppFragment's
 * fields, each overwriting whatever the field held.
 */
package ai.fenribex.obdandroid.features.base.dialog;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

public abstract class ExitAppFragmentInjection {
    public static void injectSettingsManager(
            ExitAppFragment instance,
            BillingManager settingsManager
    ) {
        // The settingsManager argument is stored in the field named billingClientManager.
        instance.billingClientManager = settingsManager;
    }

    public static void injectAppManager(
            ExitAppFragment instance,
            AdsManager appManager
    ) {
        instance.adsManager = appManager;
    }
}
