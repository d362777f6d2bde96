/*
 * Runs the OBD dashboard screen and switches between a not-connected dialog and a paged live
 * dashboard. It does this from DashboardViewModel's connection status, and it also handles a
 * mirrored HUD mode, premium-dependent ads and rewarded-ad odometer unlocks. Connection emissions
 * either show the shared dialog or build the pager once and request data. Billing emissions
 * separately gate the secondary fetch, the premium button and the banner. The view model's
 * unlocked flag is shared state: the HUD button sets it and the back button reads it to decide
 * whether to leave HUD mode or the screen.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel
import ai.fenribex.obdandroid.features.databinding.ActivityDashboardBinding
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmSwitchDemoCarDialogFragment
import ai.fenribex.obdandroid.management.AccessDashboard
import ai.fenribex.obdandroid.management.DashboardHudOff
import ai.fenribex.obdandroid.management.DashboardHudOn
import ai.fenribex.obdandroid.management.DashboardShowPopupConnect
import ai.fenribex.obdandroid.management.ViewDSHalf
import app.ui.AdsController
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import ads.BannerAdsHelper
import ads.ConnectSource
import dagger.hilt.android.AndroidEntryPoint
import app.store.EventBus
import app.helpers.onClick
import app.helpers.launchDirectStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.offer.OfferTimer
import app.extensions.isTrue

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity<ActivityDashboardBinding>() {
    @Inject
    lateinit var adsManager: AdsController

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var dsOfferManage: OfferTimer

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Both view models are scoped to this activity, so they outlive configuration changes while
     * the activity's own fields are rebuilt.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val connectViewModel: DeviceConnectViewModel by viewModels()

    /**
     * Stays null until the first non-false connection emission; setupPager treats non-null as
     * already built.
     */
    private var pagerAdapter: DashboardPagerAdapter? = null
    /**
     * Built once in onViewReady and reused for every disconnected emission, so its callbacks are
     * set only once.
     */
    private var notConnectDialog: NotConnectDialogFragment? = null

    companion object {
        /**
         * These match the values of OdometerUnlockStep.step handled in showDirectStore; any other
         * step earns nothing there.
         */
        private const val UNLOCK_TIER_1 = 1
        private const val UNLOCK_TIER_2 = 2
        private const val UNLOCK_TIER_3 = 3
        private const val UNLOCK_TIER_4 = 4
        /**
         * Used as the pager's scaleY: -1 flips it upside down for HUD mode and 1 restores normal
         * orientation.
         */
        private const val FULL_HEIGHT = 1.0f
        private const val INVERTED_HEIGHT = -1.0f
    }

    override fun getLayoutId(): Int = R.layout.activity_dashboard

    override fun onResume() {
        // Starts polling on every resume, before the superclass call; nothing in this class stops
        // it.
        connectViewModel.startStatusPolling()
        super.onResume()
    }

    override fun onViewReady() {
        super.onViewReady()

        EventLogger.logEventWithTracking(AccessDashboard())

        // Giving the binding the view model and a lifecycle owner lets the layout observe its
        // LiveData directly.
        binding.connectViewModel = connectViewModel
        binding.lifecycleOwner = this@DashboardActivity
        // Requested before the observer below is attached; LiveData hands the latest value to the
        // new observer once started, so it is not lost.
        dashboardViewModel.refreshConnectionStatus()

        notConnectDialog = NotConnectDialogFragment().apply {
            setOnSensorOk { finishWithSource(ConnectSource.DASHBOARD.value) }
            // Turns on demo mode, then asks for the status again so the observer below runs with
            // demo mode set.
            setOnDemoCar {
                connectViewModel.setDemoMode(true)
                dashboardViewModel.refreshConnectionStatus()
            }
        }

        // Only an explicit false shows the dialog; true and null both take the pager path and
        // reload data.
        dashboardViewModel.connectionStatus.observe(this) { isConnected ->
            if (isConnected == false) {
                // Prevents showing the same dialog instance a second time while it is already on
                // screen.
                if (notConnectDialog?.isShowing.isTrue()) return@observe
                EventLogger.logEventWithTracking(DashboardShowPopupConnect())
                notConnectDialog?.show(
                    supportFragmentManager,
                    NotConnectDialogFragment().tag
                )
                return@observe
            }
            // This runs on every non-false emission; the pager adapter is created only on the first.
            setupPager()
            // Unlike setupPager, this refetches on each connected emission.
            loadDashboardData()
        }

        binding.btnHUD.onClick {
            EventLogger.logEventWithTracking(DashboardHudOn())
            // Here the unlocked flag records that HUD mode is active, and the back button reads
            // it.
            dashboardViewModel.setUnlocked(true)
            binding.toolbar.visibility = View.GONE
            // Mirror the pager vertically for HUD mode
            setPagerScale(INVERTED_HEIGHT)
        }

        binding.imgBack.onClick {
            binding.toolbar.visibility = View.VISIBLE
            // While HUD mode is on, back undoes the flip and clears the flag instead of leaving;
            // otherwise it is an ordinary back press. The toolbar is shown again in both cases.
            if (dashboardViewModel.isUnlocked()) {
                EventLogger.logEventWithTracking(DashboardHudOff())
                setPagerScale(FULL_HEIGHT)
                dashboardViewModel.setUnlocked(false)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.connectionSnakeBar.apply {
            visibility =
                if (connectViewModel.btSettingsVisibility.value == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            onClick { showDemoSwitchDialog() }
        }

        observePremium()
    }

    private fun finishWithSource(source: String) {
        // The emission is launched before finish(), so the receiver can bring up the connect view
        // for the given source.
        lifecycleScope.launch {
            eventBus.emitShowConnectView(source)
        }
        finish()
    }

    private fun loadDashboardData() {
        // Secondary data is deliberately absent here and is requested only from observePremium
        // when the app is purchased or in demo mode.
        dashboardViewModel.fetchPrimaryData()
        dashboardViewModel.fetchTertiaryData()
        dashboardViewModel.fetchQuaternaryData()
    }

    private fun setPagerScale(scaleY: Float) {
        binding.dashboardPager.scaleY = scaleY
    }

    private fun observePremium() {
        billingClientManager.appPurchasedLiveData.observe(this) { purchased ->
            if (purchased || appPreferences.connectType == ConnectType.DEMO) {
                dashboardViewModel.addUnlockedCommands(true)
                dashboardViewModel.fetchSecondaryData()
            }
            binding.btnPremium.apply {
                visibility = if (purchased) View.GONE else View.VISIBLE
                // The click handler is set again on every billing emission.
                onClick {
                    launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManage.currentOfferDay()
                    )
                }
            }
            if (purchased.not()) {
                bannerAdsHelper.loadBanner(binding.adsContainer, packageName)
            } else {
                binding.adsContainer.removeAllViews()
            }
        }
    }

    private fun setupPager() {
        // Guard that keeps repeated connected emissions from rebuilding the adapter and adding
        // duplicate page callbacks.
        if (pagerAdapter != null) return
        pagerAdapter = DashboardPagerAdapter(supportFragmentManager, lifecycle)
        binding.dashboardPager.apply {
            adapter = pagerAdapter
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
        }
        binding.wormDotsIndicator.attachTo(binding.dashboardPager)
        binding.dashboardPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Purchase state is checked on each page change, so buying stops these ads without
                // rebuilding the pager.
                if (billingClientManager.isAppPurchased().not()) {
                    adsManager.showAd(this@DashboardActivity, "screen_switch")
                }
            }
        })
    }

    private fun showDemoSwitchDialog() {
        ConfirmSwitchDemoCarDialogFragment().apply {
            onConfirm = { finishWithSource(ConnectSource.DEMO_MODE.value) }
            show(supportFragmentManager, tag)
        }
    }

    /**
     * Called with the step the user is trying to unlock. Only a rewarded ad that is watched to
     * completion writes a preference flag. For example, step 3 sets isUnlockOdoThree, posts
     * OdometerUnlockStep(3) to fallbackResponse and calls addUnlockedCommands(false).
     */
    fun showDirectStore(unlockStep: OdometerUnlockStep) {
        EventLogger.logEventWithTracking(ViewDSHalf())
        DirectStoreHalfFragment.newInstance()
            .apply {
                setOnWatchAdsCallback {
                    // this@apply refers to the fragment, so the fragment's adsManager shows the
                    // rewarded ad, not the activity's injected one.
                    this@apply.adsManager.showRewardedAd(
                        this@DashboardActivity,
                        onUserEarnedRewardListener = { _, _ ->
                            when (unlockStep.step) {
                                UNLOCK_TIER_1 -> {
                                    appPreferences.isUnlockOdoOne = true
                                    dashboardViewModel.fallbackResponse.value = (
                                        OdometerUnlockStep(unlockStep.step)
                                    )
                                    dashboardViewModel.addUnlockedCommands(false)
                                }

                                UNLOCK_TIER_2 -> {
                                    appPreferences.isUnlockOdoTwo = true
                                    dashboardViewModel.fallbackResponse.value = (
                                        OdometerUnlockStep(unlockStep.step)
                                    )
                                    dashboardViewModel.addUnlockedCommands(false)
                                }

                                UNLOCK_TIER_3 -> {
                                    appPreferences.isUnlockOdoThree = true
                                    dashboardViewModel.fallbackResponse.value = (
                                        OdometerUnlockStep(unlockStep.step)
                                    )
                                    dashboardViewModel.addUnlockedCommands(false)
                                }

                                UNLOCK_TIER_4 -> {
                                    appPreferences.isUnlockOdoFour = true
                                    dashboardViewModel.fallbackResponse.value = (
                                        OdometerUnlockStep(unlockStep.step)
                                    )
                                    dashboardViewModel.addUnlockedCommands(false)
                                }
                            }
                        }
                    )
                }
            }.show(supportFragmentManager, DirectStoreHalfFragment.javaClass.simpleName)
    }
}
