/*
 * Hosts the garage screens and routes their navigation events. Once the view is ready it logs the
 * garage visit, shows an interstitial ad and a banner ad, then observes navigation events from the
 * shared StoreViewModel. Each event goes through handleUiEvent, which moves the NavController
 * inside the garage container or closes the activity. Both ad calls are skipped once billing
 * reports the app as purchased.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.features.databinding.ActivityMyGarageBinding
import ai.fenribex.obdandroid.management.AccessMyGarage
import ai.fenribex.obdandroid.management.AddNewCar
import androidx.activity.viewModels
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import common.AnalyticsScreen
import ads.BannerAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.findSafely
import app.helpers.navigateIfPresent
import app.helpers.navigateWithExtras
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds
import app.store.EditCarEvent
import app.store.StoreViewModel

@AndroidEntryPoint
class MyGarageActivity : Hilt_MyGarageActivity<ActivityMyGarageBinding>() {

    /**
     * Sent to the view model when back is pressed. handleUiEvent has no branch for it, so this
     * activity's own observer ignores it.
     */
    object BackPressed : EditCarEvent()

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    override fun getLayoutId(): Int = LayoutIds.activity_my_garage

    val viewModel: StoreViewModel by viewModels()

    override fun onBackPressed() {
        // Posted before super so the event is queued while the activity still exists. super then
        // runs the default back handling.
        viewModel.navigate(BackPressed)
        super.onBackPressed()
    }

    override fun onViewReady() {
        super.onViewReady()
        EventLogger.logEventWithTracking(
            AccessMyGarage()
        )
        showScreenSwitchAd()
        loadBannerAd()
        // Observe navigation events from the view model
        viewModel.navigationEvents.observe(this) { event ->
            handleUiEvent(this, event)
        }
    }

    private fun loadBannerAd() {
        if (!billingClientManager.isAppPurchased()) {
            // The banner goes into the layout's ads container, so this needs the binding and must
            // run from onViewReady or later.
            bannerAdsHelper.loadBanner(binding.adsContainer, packageName)
        }
    }

    /**
     * Shows the screen switch ad unless the app has been purchased.
     */
    private fun showScreenSwitchAd() {
        if (!billingClientManager.isAppPurchased()) {
            adsManager.showInterstitialAd(this, "screen_switch")
        }
    }

    /**
     * Forward moves and closing a sub-screen first try an interstitial ad. If the container lookup
     * returns null, navigation is silently skipped.
     */
    private fun handleUiEvent(activity: MyGarageActivity, event: EditCarEvent) {
        when (event) {
            // The marker events are single objects matched by equality. EditCarNavigation is
            // matched by type because it carries the car being edited.
            ListMyGarageFragment.AddCarNavigation -> {
                // AddNewCarFragment - navigating through NavController (normal screen switch)
                activity.showScreenSwitchAd()
                EventLogger.logEventWithTracking(
                    AddNewCar(
                        AnalyticsScreen.MY_GARAGE.screenName
                    )
                )
                activity.findSafely(ViewIds.myGarageContainer)?.let {
                    val action = MyGarageFragmentDirections.addNewCarAction()
                    it.navigateWithExtras(action, null)
                }
            }

            is ListMyGarageFragment.EditCarNavigation -> {
                // EditCarFragment - navigating through NavController (normal screen switch)
                activity.showScreenSwitchAd()
                activity.findSafely(ViewIds.myGarageContainer)?.let {
                    val action = MyGarageFragmentDirections.editCarAction(event.carInfoItem)
                    // Uses navigateIfPresent, while the add-car branch uses navigateWithExtras
                    // with no extras.
                    it.navigateIfPresent(action)
                }
            }

            // The list screen asked to leave, so the whole activity finishes instead of popping a
            // fragment.
            ListMyGarageFragment.BackNavigation -> {
                // Back navigation - finish the activity
                activity.finish()
            }

            AddNewCarFragment.CloseAction -> {
                // Back from AddNewCarFragment - navigating through NavController (normal screen switch)
                activity.showScreenSwitchAd()
                // Popping the back stack returns from the add-car screen to the previous
                // destination.
                activity.findSafely(ViewIds.myGarageContainer)?.let { it.popBackStack() }
            }

            EditCarFragment.Dismiss -> {
                // Back from EditCarFragment - navigating through NavController (normal screen switch)
                activity.showScreenSwitchAd()
                activity.findSafely(ViewIds.myGarageContainer)?.let { it.popBackStack() }
            }
        }
    }
}
