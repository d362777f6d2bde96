/*
 * Hosts the live-data screen, where a ViewPager2 with tabs shows separated and combined sensor
 * charts, with ads, premium gating and connection checks around them. onViewReady wires everything
 * in order: it logs access, observes purchase state, prepares the not-connected dialog, tries an
 * interstitial, listens for zoom navigation and finally builds the pager. The billing manager's
 * purchase state is shared by the premium button, the banner and every interstitial attempt. A
 * rewarded ad writes an unlock flag both to preferences and to the live-data view model.
 */
package ai.fenribex.obdandroid.features.livedata

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel
import ai.fenribex.obdandroid.features.databinding.ActivityLiveDataBinding
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragment
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomBundle
import ai.fenribex.obdandroid.features.livedata.dialog.InfoSensorDialogFragment
import ai.fenribex.obdandroid.management.AccessDLiveData
import ai.fenribex.obdandroid.management.LivedataComb
import ai.fenribex.obdandroid.management.LivedataSep
import ai.fenribex.obdandroid.management.ViewDSHalf
import ads.BannerAdsHelper
import ads.ConnectSource
import app.helpers.launchDirectStore
import app.helpers.confirmClick
import app.offer.OfferTimer
import app.resources.LayoutIds
import app.resources.StringResources
import app.store.EventBus
import app.store.StoreViewModel
import app.extensions.isTrue
import android.view.View
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LivedataViewModel

@AndroidEntryPoint
class LiveDataActivity : Hilt_LiveDataActivity<ActivityLiveDataBinding>() {
    @Inject
    lateinit var combinedChartZoomBundle: CombinedChartZoomBundle

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var dsOfferManage: OfferTimer

    val mainViewModel: StoreViewModel by viewModels()
    private val unlockViewModel: LivedataViewModel by viewModels()
    private val connectionViewModel: DeviceConnectViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutIds.activity_live_data

    /**
     * The emit runs in a coroutine on lifecycleScope, and finish() is requested straight after it,
     * so closing the screen does not wait for the emission.
     */
    private fun postEventAndFinish(screenName: String) {
        lifecycleScope.launch {
            eventBus.emitShowConnectView(screenName)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the connection type on every resume, so returning from another screen refreshes
        // the connection state.
        mainViewModel.checkConnectType()
    }

    private fun setupViewPager() {
        val adapter = ChartPagerAdapter(supportFragmentManager, lifecycle)
        binding.vpLiveData.adapter = adapter
        // A limit of 2 keeps up to two pages on each side of the current one alive, so swiping
        // between tabs does not recreate their chart fragments.
        binding.vpLiveData.offscreenPageLimit = 2
        // Position 0 becomes the separated tab and any other position becomes the combined tab;
        // the event is logged when the mediator builds each tab, not when the user selects it.
        TabLayoutMediator(binding.tlLiveData, binding.vpLiveData) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                EventLogger.logEventWithTracking(LivedataSep())
                tab.text = getString(StringResources.msg_separated_chat)
            } else {
                EventLogger.logEventWithTracking(LivedataComb())
                tab.text = getString(StringResources.msg_combined_chat)
            }
        }.attach()
        // Each page selection tries an interstitial, in addition to the attempt made in
        // onViewReady.
        binding.vpLiveData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showScreenSwitchAd()
            }
        })
    }

    override fun onViewReady() {
        super.onViewReady()
        EventLogger.logEventWithTracking(AccessDLiveData())
        observePremium()
        setupNotConnectDialog()
        showScreenSwitchAd()

        // Only zoom navigation is handled; each map entry becomes one bundle item keyed by its
        // chart number. For example, entry 2 maps to an item with its command's mode and pid, its
        // visibility flag and numberChart 2.
        mainViewModel.navigationEvents.observe(this) {
            if (it is CombinedChartFragment.CombinedChartZoomNavigation) {
                val combineChartList = mutableListOf<CombinedChartZoomBundle.Item>().apply {
                    it.combineItemMap.forEach { numberChart, combineItem ->
                        add(
                            CombinedChartZoomBundle.Item(
                                mode = combineItem.obdCommand.mode,
                                pid = combineItem.obdCommand.pid,
                                isVisible = combineItem.isVisible,
                                numberChart = numberChart
                            )
                        )
                    }
                }
                startActivity(combinedChartZoomBundle.createIntent(this, combineChartList))
            }
        }

        binding.imgLiveDataInfo.setOnClickListener {
            showInfoSensorDialog()
        }
        binding.imgLiveDataBack.setOnClickListener {
            finish()
        }
        setupViewPager()
    }

    private fun observePremium() {
        // The observer runs again on each purchase-state change, toggling the premium button and
        // either loading the banner or emptying its container.
        billingClientManager.appPurchasedLiveData.observe(this) { isPurchased ->
            binding.imgLiveDataPremium.visibility = if (isPurchased) View.GONE else View.VISIBLE
            binding.imgLiveDataPremium.confirmClick {
                launchDirectStore(dsCondition = "inapp", dsDiscount = dsOfferManage.currentOfferDay())
            }
            if (isPurchased.not()) {
                bannerAdsHelper.loadBanner(binding.adsContainer, packageName)
            } else {
                binding.adsContainer.removeAllViews()
            }
        }
    }

    /**
     * One dialog instance is kept so repeated disconnect events reuse it instead of building new
     * dialogs.
     */
    private var notConnectDialogFragment: NotConnectDialogFragment? = null
    private fun setupNotConnectDialog() {
        notConnectDialogFragment = NotConnectDialogFragment().apply {
            // Confirming sends the user to the connect view with the LIVEDATA source and closes
            // this screen.
            setOnSensorOk {
                postEventAndFinish(ConnectSource.LIVEDATA.value)
            }
            setOnDemoCar {
                // The demo car choice enables demo mode instead of leaving the screen.
                connectionViewModel.setDemoMode(true)
            }
        }
        mainViewModel.connectedStateView.observe(this) {
            // Only an exact false shows the dialog, so a null state is ignored, and it is skipped
            // while the dialog is already showing.
            if (it == false && !notConnectDialogFragment?.isShowing.isTrue()) {
                notConnectDialogFragment?.show(supportFragmentManager, NotConnectDialogFragment().tag)
            }
        }
    }

    private fun showScreenSwitchAd() {
        // Purchased users never get interstitials; "screen_switch" is the placement name passed to
        // the ads manager.
        if (!billingClientManager.isAppPurchased()) {
            adsManager.showInterstitialAd(this, "screen_switch")
        }
    }

    fun showDirectStoreHalf() {
        EventLogger.logEventWithTracking(ViewDSHalf())
        DirectStoreHalfFragment.newInstance().apply {
            setOnWatchAdsCallback {
                // When the reward is earned, the unlock is stored in preferences so it persists,
                // and true is pushed to flagLiveData so observers update without a reload.
                adsManager.showRewardedAd(
                    this@LiveDataActivity,
                    onUserEarnedRewardListener = { _: RewardItem?, _: Boolean ->
                        appPreferences.isUnlockSeparateChartTwo = true
                        unlockViewModel.flagLiveData.value = true
                    }
                )
            }
        }.show(
            supportFragmentManager,
            DirectStoreHalfFragment.Companion::class.java.simpleName
        )
    }

    /**
     * Shows the sensor info dialog, passing the new fragment's own tag.
     */
    fun showInfoSensorDialog() {
        InfoSensorDialogFragment().apply {
            show(supportFragmentManager, tag)
        }
    }
}
