/*
 * Static setters that write a billing manager and app preferences straight into a
 * DirectStoreDiscountActivity's fields, one setter per field.
 */
package ai.fenribex.obdandroid.features.ds.discount;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.BillingManager;

/**
 * Sets the injected members of a DirectStoreDiscountActivity.
 */
public abstract class DirectStoreDiscountInjector {

    /**
     * Assigns without checks, so a later call replaces any earlier value and a null argument is
     * stored as given.
     */
    public static void setStoreManager(DirectStoreDiscountActivity instance, BillingManager storeManager) {
        instance.billingClientManager = storeManager;
    }

    public static void setPreferences(DirectStoreDiscountActivity instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }
}
