/*
 * Static setters that each assign one dependency to a field of the given MyGarageActivity, which
 * covers its ads, banner and billing managers.
 */
package ai.fenribex.obdandroid.features.mygarage;

import ads.BannerAdsHelper;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingManager;

public abstract class MyGarageActivityMembersInjector {
    public static void injectCarRepository(MyGarageActivity instance, AdsManager carRepository) {
        instance.adsManager = carRepository;
    }

    /**
     * The BannerAdsHelper is stored in bannerAdsHelper and replaces any earlier value.
     */
    public static void injectViewModelFactory(MyGarageActivity instance, BannerAdsHelper viewModelFactory) {
        instance.bannerAdsHelper = viewModelFactory;
    }

    public static void injectNavigator(MyGarageActivity instance, BillingManager navigator) {
        instance.billingClientManager = navigator;
    }
}
