/*
 * Static setters that each assign one dependency to a field of the given AddNewCarFragment: the
 * EventBus, the BillingManager and the AdsController.
 */
package ai.fenribex.obdandroid.features.mygarage;

import app.store.EventBus;

import app.ui.AdsController;

import co.solvaza.library.managers.BillingManager;

public abstract class AddNewCarFragmentMembersInjector {

    public static void injectResources(AddNewCarFragment instance, EventBus resources) {
        instance.eventBus = resources;
    }

    public static void injectNavigator(AddNewCarFragment instance, BillingManager navigator) {
        instance.billingClientManager = navigator;
    }

    /**
     * The AdsController goes into showAdsHelper, and each setter overwrites its field outright.
     */
    public static void injectViewModel(AddNewCarFragment instance, AdsController viewModel) {
        instance.showAdsHelper = viewModel;
    }
}
