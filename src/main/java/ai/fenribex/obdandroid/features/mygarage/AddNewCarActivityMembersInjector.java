/*
 * Static setters that each put one dependency into a field of a given AddNewCarActivity.
 */
package ai.fenribex.obdandroid.features.mygarage;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

public abstract class AddNewCarActivityMembersInjector {
    /**
     * Stores the given AdsManager in adsManager and replaces any earlier value.
     */
    public static void injectCarRepository(AddNewCarActivity instance, AdsManager carRepository) {
        instance.adsManager = carRepository;
    }

    public static void injectNavigator(AddNewCarActivity instance, BillingManager navigator) {
        instance.billingClientManager = navigator;
    }
}
