/*
 * Static setters that write each dependency straight into a MainActivity field, so those fields
 * must stay visible to this package. setBillingManager stores an AdsManager in appManager, and
 * setAdManager stores a BillingManager in secondaryManager.
 */
package ai.fenribex.obdandroid.features.home;

import ai.fenribex.obdandroid.data.AppPreferences;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Assigns injected dependencies to the fields of {@link MainActivity}.
 */
public abstract class MainActivityFieldInjector {
	public static void setBillingManager(MainActivity instance, AdsManager manager) {
		instance.appManager = manager;
	}

	public static void setPreferences(MainActivity instance, AppPreferences appPreferences) {
		instance.appPreferences = appPreferences;
	}

	public static void setAdManager(MainActivity instance, BillingManager manager) {
		instance.secondaryManager = manager;
	}
}
