/*
 * Hosts the add-car flow. Once the view is ready it puts a new AddNewCarFragment into the
 * container and may show an interstitial ad. It also observes the view model's navigation events,
 * so a close action finishes the activity.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.features.databinding.ActivityAddNewCarBinding
import androidx.activity.viewModels
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds
import app.store.EditCarEvent
import app.store.StoreViewModel

@AndroidEntryPoint
class AddNewCarActivity : Hilt_AddNewCarActivity<ActivityAddNewCarBinding>() {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    override fun getLayoutId(): Int = LayoutIds.activity_add_new_car
    val viewModel: StoreViewModel by viewModels()

    override fun onViewReady() {
        super.onViewReady()
        supportFragmentManager.beginTransaction().replace(ViewIds.container, AddNewCarFragment())
            .commit()
        showScreenSwitchAd()
        // The observer is bound to this activity as lifecycle owner, and handleEvent ignores every
        // event except AddNewCarFragment.CloseAction.
        viewModel.navigationEvents.observe(this) { event -> handleEvent(event) }
    }

    private fun handleEvent(event: EditCarEvent) {
        when (event) {
            AddNewCarFragment.CloseAction -> finish()
            else -> {}
        }
    }

    private fun showScreenSwitchAd() {
        // Users who have purchased the app never see this ad; everyone else gets one tagged
        // screen_switch.
        if (!billingClientManager.isAppPurchased()) {
            adsManager.showInterstitialAd(this, "screen_switch")
        }
    }
}
