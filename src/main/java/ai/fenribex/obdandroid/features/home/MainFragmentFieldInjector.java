/*
 * Static setters that each assign one dependency directly to a MainFragment field, so those fields
 * must stay visible to this package. Each setter only assigns; it makes no null check and does not
 * guard against being called again.
 */
package ai.fenribex.obdandroid.features.home;

import ads.BannerAdsHelper;

import app.ui.AdsController;

import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.TimerManager;

import app.store.EventBus;

import app.offer.OfferTimer;

import co.solvaza.library.managers.BillingManager;
import co.solvaza.library.managers.InAppReviewHelper;

/**
 * Assigns injected dependencies to the fields of {@link MainFragment}.
 */
public abstract class MainFragmentFieldInjector {
	public static void setPreferences(MainFragment instance, AppPreferences manager) {
		instance.appPreferences = manager;
	}

	/**
	 * Stores the BannerAdsHelper in bannerAdsHelper.
	 */
	public static void setSettingsStore(MainFragment instance, BannerAdsHelper manager) {
		instance.bannerAdsHelper = manager;
	}

	/**
	 * Stores the BillingManager in billingClientManager.
	 */
	public static void setAdManager(MainFragment instance, BillingManager manager) {
		instance.billingClientManager = manager;
	}

	/**
	 * Stores the OfferTimer in dsOfferManager.
	 */
	public static void setAnalytics(MainFragment instance, OfferTimer manager) {
		instance.dsOfferManager = manager;
	}

	/**
	 * Stores the EventBus in eventBus.
	 */
	public static void setSessionManager(MainFragment instance, EventBus manager) {
		instance.eventBus = manager;
	}

	/**
	 * Stores the InAppReviewHelper in ratingManager.
	 */
	public static void setPurchaseManager(MainFragment instance, InAppReviewHelper manager) {
		instance.ratingManager = manager;
	}

	/**
	 * Stores the AdsController in showAdsHelper.
	 */
	public static void setDataStore(MainFragment instance, AdsController manager) {
		instance.showAdsHelper = manager;
	}

	public static void setTimerManager(MainFragment instance, TimerManager manager) {
		instance.timerManager = manager;
	}
}
