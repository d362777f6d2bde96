/*
 * The home screen's main fragment. It reconnects to the saved OBD adapter and shows speed, RPM and
 * fault odometers. It also lists saved cars in an expandable footer and routes taps to the feature
 * screens. It binds two activity-scoped view models, HomeViewModel for cars, map data and the
 * footer's loading flag, and DeviceConnectViewModel for connection and demo state. Navigation to
 * most feature screens, and a few connection events, first go through an interstitial ad for users
 * who have not purchased the app. The demo switch and its listener are shared state: code that
 * changes the switch itself must detach the listener first, or it reruns the demo logic.
 */
package ai.fenribex.obdandroid.features.home

import com.drakeet.multitype.MultiTypeAdapter
import app.constants.AddCarSource
import ads.BannerAdsHelper
import ads.ConnectSource
import ai.fenribex.obdandroid.customviews.odometers.OdometerMode
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel
import ai.fenribex.obdandroid.features.dashboard.DashboardActivity
import ai.fenribex.obdandroid.features.databinding.FragmentMainBinding
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameActivity
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.management.AddNewCar
import ai.fenribex.obdandroid.management.DemoModeSwitchOff
import ai.fenribex.obdandroid.management.DemoModeSwitchOn
import ai.fenribex.obdandroid.management.ShowConnectTab
import ai.fenribex.obdandroid.management.StyleYourCar
import ai.fenribex.obdandroid.management.TapConnectButtonAtHome
import ai.fenribex.obdandroid.management.TapConnectButtonHomeScreenFirst
import ai.fenribex.obdandroid.management.TapRatingNo
import ai.fenribex.obdandroid.management.TapRatingNotNow
import ai.fenribex.obdandroid.management.TapRatingYes
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.extension.sendSupportEmail
import co.solvaza.library.managers.AdCallback
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.InAppReviewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.store.EventBus
import app.helpers.SpannableHelper
import app.helpers.createDirectStoreIntent
import app.helpers.launchDirectStore
import app.helpers.navigateTo
import app.helpers.onClick
import app.helpers.openActivity
import app.helpers.loadLottieAsset
import app.helpers.showConfirmDialog
import app.helpers.showRatingDialog
import app.helpers.showSorryDialog
import app.helpers.showTooltipOnce
import app.helpers.startActivityWithBundle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.tooltip.ToolTipKey
import app.offer.OfferTimer
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.AdsController
import app.ui.ViewUtils
import app.extensions.orFalse
import app.extensions.orZero

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var timerManager: TimerManager

    /**
     * Supplies the discount value passed to every store launch. It is read at the moment of each
     * launch, not cached.
     */
    @Inject
    lateinit var dsOfferManager: OfferTimer

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var showAdsHelper: AdsController

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var ratingManager: InAppReviewHelper

    /**
     * Set by populateCarList when no car in the list is selected. It decides whether a lone car
     * gets selected automatically.
     */
    private var isUnknownCar = false

    /**
     * activityViewModels scopes both view models to the host activity, so other screens in the
     * same activity see the same connection and car state.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val connectViewModel: DeviceConnectViewModel by activityViewModels()
    /**
     * A single adapter instance is reused for every car-list update; only its items and registered
     * builder are replaced.
     */
    private val carAdapter = MultiTypeAdapter()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Results go to onActivityResultReceived.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResultReceived(result)
    }

    /**
     * isPressed separates real user taps from programmatic isChecked changes. Only taps trigger
     * the ad and analytics; the demo-mode update below runs in both cases.
     */
    private val demoSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView.isPressed) {
            if (isChecked) showScreenSwitchAd()
            val event = if (isChecked) DemoModeSwitchOn() else DemoModeSwitchOff()
            EventLogger.logEventWithTracking(event)
        }

        // Confirm before enabling demo mode
        if (isChecked && connectViewModel.demoModeData.value == true) {
            // The dialog appears only when the view model already reports demo mode. Cancelling
            // sets isChecked to false, which re-enters this listener with isChecked false and so
            // calls setDemoMode(false) through the else branch.
            showConfirmDialog(
                title = getString(StringResources.string_notification),
                content = getString(StringResources.msg_noti_switch_demo),
                integer = DrawableIds.ic_car,
                gravity = Gravity.CENTER,
                okClick = { connectViewModel.setDemoMode(true) },
                cancelClick = { buttonView.isChecked = false },
                okBtnStr = getString(StringResources.msg_yes),
                cancelBtnStr = getString(StringResources.msg_no),
            )
        } else {
            // Any other change, on or off, goes straight to the view model.
            connectViewModel.setDemoMode(isChecked)
        }
    }

    companion object;

    override fun getLayoutId(): Int =
        LayoutIds.fragment_main

    override fun onDestroyView() {
        // Detach the switch listener before the view is destroyed
        binding.switchMode.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    /**
     * Runs on every return to this screen, e.g. back from a feature activity, so status polling
     * restarts and the car list is reloaded.
     */
    override fun onResume() {
        super.onResume()
        refreshConnectionStatus()
        homeViewModel.loadCars()
    }

    override fun onInitObservers() {
        binding.viewModel = homeViewModel
        binding.connectViewModel = connectViewModel
        // Needed so data-binding expressions in the layout observe the bound view models'
        // LiveData.
        binding.lifecycleOwner = this
        // Consume touches on the root view
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        // The block waits until the lifecycle reaches STARTED. If demoSwitchListener is already
        // attached, setting isChecked here reaches it with isPressed false, so only the
        // setDemoMode branch runs.
        lifecycleScope.launchWhenStarted {
            binding.switchMode.isChecked = appPreferences.connectType == ConnectType.DEMO
            val tip = getString(StringResources.switch_mode_tooltip)
            binding.switchMode.showTooltipOnce(appPreferences, ToolTipKey.SWITCH, tip, activity?.window, lifecycleOwner = this@MainFragment)
        }

        binding.txtWelcome.let { textView ->
            val fullText = getString(StringResources.msg_welcome)
            val keyword = getString(StringResources.msg_welcome_colored)
            // Colours the keyword part of the welcome text with the connect-button colour, keeping
            // the rest of the text unchanged.
            val spannable = SpannableHelper.colorKeywords(
                spannable = SpannableString(fullText),
                paths = arrayOf(keyword),
                color = ContextCompat.getColor(textView.context, Color2.btn_connect)
            )
            textView.text = spannable
        }

        // Reconnection is requested before any observers are set up, using only stored
        // preferences.
        autoConnect()

        // These two signals use the fragment itself as owner rather than viewLifecycleOwner. The
        // fetch signal opens My Garage; the clear signal may show the rating popup.
        homeViewModel.getFetchSignal().observe(this) {
            openMyGarage()
        }

        homeViewModel.getClearSignal().observe(this) {
            showRatingPopup()
        }

        // Only true values act: an ad for non-purchasers, then status polling restarts. False
        // emissions are ignored.
        connectViewModel.connectedData.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                showScreenSwitchAd()
                refreshConnectionStatus()
            }
        }

        homeViewModel.carItems.observe(viewLifecycleOwner) { list ->
            populateCarList(list)
        }

        setupOdometers()
        observePremiumState()
        loadAds()
        setupLottieAnimations()
        setupSessionViews()
    }

    override fun onInitAdapters() {
        // ── Navigation buttons ──
        binding.btnDashboard.onClick {
            // Navigation waits for the interstitial to close. If no ad is shown, it happens
            // immediately; see showAdThenRun.
            showAdThenRun("screen_switch") {
                openActivity(activity = DashboardActivity::class.java)
            }
        }
        binding.btnLiveData.onClick {
            showAdThenRun("screen_switch") {
                openActivity(activity = LiveDataActivity::class.java)
            }
        }
        binding.btnSettings.onClick {
            // Settings is the only button here that opens without going through the ad gate.
            navigateTo(HomeFragmentDirections.homeToSetting())
        }
        binding.btnDiagnostic.onClick {
            showAdThenRun("screen_switch") {
                openActivity(activity = DiagnosticsActivity::class.java)
            }
        }
        binding.btnFreezeFrame.onClick {
            showAdThenRun("screen_switch") {
                openActivity(activity = FreezeFrameActivity::class.java)
            }
        }
        binding.btnMainConnect.onClick {
            EventLogger.logEventWithTracking(TapConnectButtonHomeScreenFirst())
            openConnectBottomSheet()
        }
        binding.btnConnect.onClick {
            openConnectBottomSheet(ConnectSource.BUTTON_CONNECT_AFTER.value)
        }
        // The offer day is read at tap time. observePremiumState later replaces this click handler
        // with an equivalent one.
        binding.btnPremium.onClick {
            activity?.let { act ->
                val ds = dsOfferManager.currentOfferDay()
                act.launchDirectStore(
                    dsCondition = "inapp",
                    dsDiscount = ds
                )
            }
        }
        // The snackbar visibility is read once from the current value and is not observed
        // afterwards.
        binding.connectionSnakeBar.visibility =
            if (connectViewModel.btSettingsVisibility.value == true) View.VISIBLE else View.GONE

        // ── Demo mode switch ─────────────────────────────────────
        binding.switchMode.isChecked = connectViewModel.demoModeData.value == true
        // The switch state is set before the listener is attached, so restoring it does not fire
        // demo logic.
        binding.switchMode.setOnCheckedChangeListener(demoSwitchListener)

        homeViewModel.getCars().observe(viewLifecycleOwner) { data -> binding.mapObdResponse = data }
        // Collection starts on IO and hops to Main for each value. collectLatest cancels the
        // pending block if a new source arrives within the 100 ms delay, so a burst of two
        // requests opens the sheet only once. Collection ends when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            eventBus.connectViewSharedFlow.collectLatest { source ->
                withContext(Dispatchers.Main) {
                    delay(100)
                    openConnectBottomSheet(source)
                }
            }
        }

        // Sync demo switch UI when connectViewModel demo state changes
        connectViewModel.demoModeData.observe(viewLifecycleOwner) { isDemo ->
            if (isDemo == true) {
                // Entering demo mode clears the loading flag, which also collapses the car footer
                // (see setupSessionViews).
                homeViewModel.getLoading().value = false
            }
            // Sync switch UI without triggering the listener
            if (binding.switchMode.isChecked != isDemo) {
                // Uses the detach-set-reattach helper so syncing the UI from the view model does
                // not loop back into setDemoMode.
                setDemoSwitchChecked(isDemo)
            }
        }
    }

    /**
     * Picks the address by transport: WIFI uses ipAddress with the stored port, BLUETOOTH and BLE
     * use blAddress with port 0. Any other type yields an empty address, and no connect call is
     * made.
     */
    private fun autoConnect() {
        val connectType = appPreferences.connectType
        if (connectType == ConnectType.DEMO) return

        val address = when (connectType) {
            ConnectType.WIFI -> appPreferences.ipAddress
            ConnectType.BLUETOOTH, ConnectType.BLE -> appPreferences.blAddress
            else -> ""
        }
        val port = when (connectType) {
            ConnectType.WIFI -> appPreferences.port
            else -> 0
        }
        if (address.isNotEmpty()) {
            connectViewModel.connect(
                connectType,
                address,
                port,
                appPreferences.blDeviceName,
                reconnect = true
            )
        }
    }

    /**
     * The timer is marked ready before it is observed. Each tick of timeLiveData reloads map data
     * while getReady() stays true.
     */
    private fun setupOdometers() {
        // Timer-driven map data refresh
        timerManager.setReady(true)
        timerManager.timeLiveData.observe(viewLifecycleOwner) {
            if (timerManager.getReady()) {
                homeViewModel.loadMapData()
            }
        }

        // Speed: GREEN mode, initial text "-"
        binding.speedOdoView.speedText = "-"
        binding.speedOdoView.metricText = getString(StringResources.km_h)
        binding.speedOdoView.mode = OdometerMode.GREEN
        binding.speedOdoView.onClick { openActivity(activity = DashboardActivity::class.java) }

        // Engine RPM: BLUE mode, initial text "-"
        binding.rpmOdoView.speedText = "-"
        binding.rpmOdoView.mode = OdometerMode.BLUE
        binding.rpmOdoView.onClick { openActivity(activity = DashboardActivity::class.java) }

        // Faults: RED mode, initial text "-"
        binding.faultOdoView.speedText = "-"
        binding.faultOdoView.metricText = getString(StringResources.issues)
        binding.faultOdoView.mode = OdometerMode.RED
        binding.faultOdoView.onClick {
            val data = Bundle().apply {
                // The fault count is parsed from the displayed text. The "-" placeholder fails
                // toIntOrNull, so its null goes through orZero before being put in the bundle.
                putInt("NUM_OF_FAULT", binding.faultOdoView.speedText.toIntOrNull().orZero())
            }
            startActivityWithBundle(bundle = data, activity = DiagnosticsActivity::class.java)
        }
    }

    private fun setupLottieAnimations() {
        val context = context ?: return
        // The theme chooses between the dark and light variant of each of the four Lottie assets.
        val dark = ViewUtils.run { context.isDarkMode() }
        binding.imgLiveData.loadLottieAsset(if (dark) "livedata_dark.json" else "livedata_light.json")
        binding.imgDashboard.loadLottieAsset(if (dark) "dashboard_dark.json" else "dashboard_light.json")
        binding.imgFreezeFrame.loadLottieAsset(if (dark) "freezescreen_dark.json" else "freezescreen_light.json")
        binding.imgDiagnostics.loadLottieAsset(if (dark) "scan_dark.json" else "scan_light.json")
    }

    /**
     * The launch offer depends on the stored purchase flag read once here. After that, button
     * visibility follows billing LiveData, and a premium state empties the banner container.
     */
    private fun observePremiumState() {
        val isAppPurchased = appPreferences.isAppPurchased
        showFirstLaunchOffer(isAppPurchased)
        billingClientManager.appPurchasedLiveData.observe(this) { isPremium ->
            binding.btnPremium.visibility = if (isPremium) View.GONE else View.VISIBLE
            binding.btnPremium.onClick {
                activity?.let { act ->
                    act.launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManager.currentOfferDay()
                    )
                }
            }
            if (isPremium) {
                binding.lnAds.removeAllViews()
            }
        }
    }

    /**
     * Non-purchasers get a screen_switch interstitial and a banner in lnAds. The car list loads
     * regardless of purchase state.
     */
    private fun loadAds() {
        if (!billingClientManager.isAppPurchased) {
            activity?.let { act ->
                showAdsHelper.showAd(
                    activity = act, condition = "screen_switch"
                )
            }
            bannerAdsHelper.showBanner(binding.lnAds, "MainFragment", reloadEachTime = true)
        }
        homeViewModel.loadCars()
    }

    /**
     * The loading flag doubles as the footer's expanded state.
     */
    private fun setupSessionViews() {
        // Footer expand/collapse animation
        homeViewModel.getLoading().observe(viewLifecycleOwner) { isLoading ->
            val footerView = binding.unknownSessionFooter.root
            // Expanding shows the footer at once and raises connectionInfo by 10 dp converted to
            // pixels; at density 2.0 that is 20 px. The footer then fades in.
            if (isLoading) {
                binding.unknownSessionFooter.root.visibility = if (isLoading) View.VISIBLE else View.GONE
                binding.connectionInfo.elevation = 10f * footerView.context.resources.displayMetrics.density
                binding.btnExpand.setImageResource(DrawableIds.ic_collapse)
            } else {
                binding.btnExpand.setImageResource(DrawableIds.ic_expand)
            }
            // Collapsing fades alpha to 0 over 200 ms and only then sets GONE and clears elevation
            // in onAnimationEnd, so the fade stays visible. setListener replaces any earlier
            // listener on this view's animator.
            footerView.animate().alpha(if (isLoading) 1f else 0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isLoading) {
                        binding.unknownSessionFooter.root.visibility = View.GONE
                        binding.connectionInfo.elevation = 0f
                    }
                }
            })
        }

        // Footer buttons
        binding.btnExpand.onClick {
            val footerView = binding.unknownSessionFooter.root
            // Toggles the flag: a visible footer sets it false (collapse), any other visibility
            // sets it true (expand).
            homeViewModel.getLoading().value = !(footerView.visibility == View.VISIBLE)
        }
        binding.unknownSessionFooter.btnMyGarage.onClick { openMyGarage() }
        binding.unknownSessionFooter.btnAddNewCar.onClick {
            EventLogger.logEventWithTracking(AddNewCar(AddCarSource.HOME.value))
            navigateTo(HomeFragmentDirections.homeToAddNewCar())
        }

        // Style your car button with ripple animation
        binding.btnStyleYourCar.setOnRippleCompleteListener {
            EventLogger.logEventWithTracking(StyleYourCar())
            navigateTo(HomeFragmentDirections.homeToStyleYourCar())
        }
    }

    /**
     * Rebuilds the footer list on every carItems emission. A new builder with its click listener
     * is registered each time, and items map to titles like brand "A", model "B", year 2015 → "A B
     * 2015".
     */
    private fun populateCarList(items: List<CarInfoItem>) {
        val selectedItem = homeViewModel.findSelectedCar(items)
        isUnknownCar = selectedItem == null

        val itemBuilder = CarItemBuilder()
        val isEmpty = items.isEmpty()
        itemBuilder.setOnItemClick(object : CarItemBuilder.ClickListener {
            override fun onItemClick(model: CarItemBuilder.Item) {
                homeViewModel.selectCar(model.id)
                // Picking a car also collapses the footer.
                homeViewModel.getLoading().value = false
            }
        })

        binding.unknownSessionFooter.rcv.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.unknownSessionFooter.footerDivider.visibility = if (!isEmpty) View.VISIBLE else View.GONE

        if (!isEmpty) {
            carAdapter.register(CarItemBuilder.Item::class.java, itemBuilder)

            carAdapter.items = (items.map {
                CarItemBuilder.Item(
                    it.id,
                    "${it.brand} ${it.model} ${it.year}",
                    "",
                    it.logo,
                    it.selected,
                )
            })

            binding.unknownSessionFooter.rcv.adapter = carAdapter

            // A list with exactly one car and no selection selects that car instead of notifying
            // the adapter. Any other non-empty list refreshes the adapter directly.
            if (items.size == 1 && isUnknownCar) {
                homeViewModel.selectCar(items.first().id)
            } else {
                carAdapter.notifyDataSetChanged()
            }
        }

        // Update car name and image
        binding.carName.text = selectedItem?.getCarInfo() ?: getString(StringResources.string_unknown_car)
        binding.imgWarn.visibility = if (selectedItem == null) View.VISIBLE else View.GONE
        selectedItem?.getCarImg()?.let { binding.imgCar.setImageResource(it) }
    }

    /**
     * An empty source skips the ShowConnectTab event; btnMainConnect calls this with no source.
     */
    private fun openConnectBottomSheet(source: String = "") {
        if (source.isNotEmpty()) {
            EventLogger.logEventWithTracking(ShowConnectTab(source))
        }
        // Unchecking the switch here reaches demoSwitchListener with isPressed false, which calls
        // setDemoMode(false) before the sheet opens.
        if (binding.switchMode.isChecked) {
            binding.switchMode.isChecked = false
        }
        EventLogger.logEventWithTracking(TapConnectButtonAtHome())
        val directions = HomeFragmentDirections.homeToConnectBottom()
        // The sheet's isConnected argument is filled from the demo-mode value, with null read as
        // false.
        directions.isConnected = connectViewModel.demoModeData.value.orFalse()
        navigateTo(directions)
    }

    // ── Launch logic ────────────────────────────────────────────────────────

    private fun showFirstLaunchOffer(isPremiumUser: Boolean) {
        if (isPremiumUser) return

        val ds = dsOfferManager.currentOfferDay()
        // Purchasers see nothing. The first unpurchased run opens the store with "on_board" and
        // sets showDsFirstLocally. Later runs launch it through activityResultLauncher with
        // "atlaunch", and an OK result then triggers an ad.
        if (appPreferences.showDsFirstLocally) {
            activity?.let { act ->
                activityResultLauncher.launch(
                    act.createDirectStoreIntent(
                        launchedAtStart = true,
                        dsCondition = "atlaunch",
                        dsDiscount = ds
                    )
                )
            }
        } else {
            activity?.let { act ->
                act.launchDirectStore(
                    dsCondition = "on_board",
                    dsDiscount = ds
                )
            }
            appPreferences.showDsFirstLocally = true
        }
    }

    // ── Demo switch helper ──────────────────────────────────────────────────

    private fun setDemoSwitchChecked(isChecked: Boolean) {
        // Detaching first keeps this programmatic change from reaching demoSwitchListener, so
        // setDemoMode is not called again.
        binding.switchMode.setOnCheckedChangeListener(null)
        binding.switchMode.isChecked = isChecked
        binding.switchMode.setOnCheckedChangeListener(demoSwitchListener)
    }

    // ── Ad + connect helpers ───────────────────────────────────────────────

    private fun showScreenSwitchAd() {
        // The same purchase gate as loadAds; a null activity silently skips the ad.
        if (!billingClientManager.isAppPurchased) {
            activity?.let { act ->
                showAdsHelper.showAd(
                    activity = act, condition = "screen_switch"
                )
            }
        }
    }

    private fun refreshConnectionStatus() {
        connectViewModel.startStatusPolling()
    }

    // ── Ad helper ──────────────────────────────────────────────────────────

    private fun showAdThenRun(condition: String, action: () -> Unit) {
        // Purchasers run the action at once. Otherwise, if showAd reports the ad as shown, the
        // action waits for onClosed. A false or null result, including a missing activity, runs it
        // immediately.
        if (!billingClientManager.isAppPurchased) {
            val shown = activity?.let { act ->
                showAdsHelper.showAd(
                    activity = act, condition = condition, adsCallback = object : AdCallback {
                        override fun onClosed() {
                            action()
                        }
                    })
            }
            if (!shown.orFalse()) {
                action()
            }
        } else {
            action()
        }
    }

    // ── Rating ─────────────────────────────────────────────────────────────

    private fun showRatingPopup() {
        // Yes and No both set alreadyShowPopUpReview, so the dialog never returns after either.
        // Not now leaves the flag unset, so the next clear signal can show it again.
        if (!appPreferences.alreadyShowPopUpReview) {
            showRatingDialog(
                posClick = {
                    EventLogger.logEventWithTracking(TapRatingYes())
                    activity?.let { ratingManager.requestReview(it) }
                    appPreferences.alreadyShowPopUpReview = true
                },
                negaClick = {
                    EventLogger.logEventWithTracking(TapRatingNo())
                    appPreferences.alreadyShowPopUpReview = true
                    showSorryDialog(
                        closeClick = {},
                        emailClick = {
                            activity?.let { act ->
                                act.sendSupportEmail(
                                    getString(StringResources.metaverse_suport_email)
                                )
                            }
                        },
                    )
                },
                skipClick = { EventLogger.logEventWithTracking(TapRatingNotNow()) },
            )
        }
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        // Only an OK result from the store launched at start is followed by a screen-switch ad;
        // other result codes do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            showScreenSwitchAd()
        }
    }

    // ── Navigation ─────────────────────────────────────────────────────────

    private fun openMyGarage() {
        // Opened both by the footer's My Garage button and by HomeViewModel's fetch signal.
        openActivity(activity = MyGarageActivity::class.java)
    }
}
