package ai.fenribex.obdandroid.features.mygarage;

import ads.BannerAdsHelper;

import app.offer.OfferTimer;
import app.store.EventBus;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

/**
 * Each setter only assigns one field of StyleYourCarFragment with no null check. Go by the
 * parameter type, not its name, to see which field is set.
 */
public abstract class StyleYourCarFragmentMembersInjector {
    public static void injectCarRepository(StyleYourCarFragment instance, AdsManager carRepository) {
        instance.adsManager = carRepository;
    }

    public static void injectViewModelFactory(StyleYourCarFragment instance, BannerAdsHelper viewModelFactory) {
        instance.bannerAdsHelper = viewModelFactory;
    }

    public static void injectNavigator(StyleYourCarFragment instance, BillingManager navigator) {
        instance.billingClientManager = navigator;
    }

    public static void injectAnalytics(StyleYourCarFragment instance, OfferTimer analytics) {
        instance.dsOfferManage = analytics;
    }

    /**
     * The EventBus is stored in carStyleRepository.
     */
    public static void injectResources(StyleYourCarFragment instance, EventBus resources) {
        instance.carStyleRepository = resources;
    }
}
