/*
 * Static setters that each copy one dependency into a field of the given ListMyGarageFragment:
 * ads, event bus, preferences, billing and offer timer. They have no order between them, and each
 * one only overwrites its own field.
 */
package ai.fenribex.obdandroid.features.mygarage;

import ai.fenribex.obdandroid.data.AppPreferences;

import app.offer.OfferTimer;
import app.store.EventBus;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

public abstract class ListMyGarageFragmentMembersInjector {
    public static void injectCarRepository(ListMyGarageFragment instance, AdsManager carRepository) {
        instance.adsManager = carRepository;
    }

    public static void injectResources(ListMyGarageFragment instance, EventBus resources) {
        instance.eventBus = resources;
    }

    /**
     * The AppPreferences goes into appPreferences as given.
     */
    public static void injectPreferences(ListMyGarageFragment instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }

    public static void injectNavigator(ListMyGarageFragment instance, BillingManager navigator) {
        instance.billingClientManager = navigator;
    }

    /**
     * The OfferTimer is kept in dsOfferManage, whatever the parameter is called.
     */
    public static void injectAnalytics(ListMyGarageFragment instance, OfferTimer analytics) {
        instance.dsOfferManage = analytics;
    }
}
