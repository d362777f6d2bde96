/*
 * Checks the OBD connection, then offers a two-tab pager for reading and clearing fault codes,
 * with dialogs that start runs on DiagnosticsViewModel and show their progress. onViewReady
 * re-attaches restored dialogs, asks for a connection check, and watches connected: an explicit
 * false shows the not-connected dialog, anything else builds the pager once and starts forwarding
 * uiState to the diagnosing dialog. The Read tab opens a bottom sheet whose action starts a read
 * run. The Clear tab, once unlocked, shows a warning whose confirm starts a scan; a finished clear
 * then starts a read, and a finished read hands the fault list to FaultCodesActivity. The dialog
 * fields are the state that these callbacks share.
 */
package ai.fenribex.obdandroid.features.diagnostics

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.ClearWarningDialogFragment
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel
import ai.fenribex.obdandroid.features.databinding.ActivityDiagnosticsBinding
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivity
import ai.fenribex.obdandroid.management.AccessDiagnostics
import ai.fenribex.obdandroid.management.DiagnosticsClearAutoStart
import ai.fenribex.obdandroid.management.DiagnosticsClearAutoSuccess
import ai.fenribex.obdandroid.management.DiagnosticsClearWarningAgree
import ai.fenribex.obdandroid.management.DiagnosticsReadAdvanceSuccess
import ai.fenribex.obdandroid.management.DiagnosticsReadAutoSuccess
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ads.BannerAdsHelper
import common.DiagnosticsType
import app.store.EventBus
import app.helpers.confirmClick
import app.helpers.launchDirectStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.offer.OfferTimer
import ai.fenribex.obdandroid.features.R

class DiagnosticsActivity :
    Hilt_DiagnosticsActivity<ActivityDiagnosticsBinding>() {

    companion object {
        /**
         * Maps a one-letter prefix key (B, C, P, U) to a system name; any other key gives null
         * from get.
         */
        val codePrefixNames: Map<String, String> = mapOf(
            "B" to "Body",
            "C" to "Chassis",
            "P" to "Engine and transmission",
            "U" to "Network"
        )
        /**
         * Maps the origin digit "0" or "1" to its name; any other key gives null.
         */
        val codeOriginNames: Map<String, String> = mapOf(
            "0" to "Standardized",
            "1" to "Manufacturer"
        )
    }


    //region Inject
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dsOfferManage: OfferTimer
    //endregion

    //region ViewModel
    private val diagnosticsViewModel: DiagnosticsViewModel by viewModels()
    private val connectionViewModel: DeviceConnectViewModel by viewModels()
    //endregion

    //region Fields
    private var bottomSheetDialog: DiagnosticsBottomSheetDialog? = null
    private var clearWarningDialog: ClearWarningDialogFragment? = null
    private var notConnectDialog: NotConnectDialogFragment? = null
    private var diagnosingDialog: DiagnosingDialogFragment? = null
    /**
     * Set once in onViewReady, so a purchase made while this screen is open does not change it
     * until the activity is created again.
     */
    private var isUnlocked: Boolean = false
    //endregion

    //region Lifecycle
    override fun getLayoutId(): Int = R.layout.activity_diagnostics

    override fun onViewReady() {
        super.onViewReady()
        EventLogger.logEventWithTracking(AccessDiagnostics())
        // True for buyers and for the demo connection type; it gates only the Clear tab's warning
        // dialog.
        isUnlocked = billingClientManager.isAppPurchased || appPreferences.connectType == ConnectType.DEMO
        // Dialogs restored after a recreation, such as a rotation mid-run, take this screen's
        // callbacks again, so the run still shows progress, cancels and ends as before.
        bottomSheetDialog = (supportFragmentManager.findFragmentByTag("DiagnosticsBottomSheetDialog") as? DiagnosticsBottomSheetDialog)?.apply {
            // The read/clear flag comes from the sheet's own arguments, since the flag given to
            // showBottomSheet is not kept across recreation.
            setOnActionCallback { resumeDiagnosing(arguments?.getBoolean("IS_READ_FRAGMENT") == true) }
        }
        // Found by type rather than by tag, because showDiagnosingDialog passes the fragment's tag
        // before it is added, which is still null.
        diagnosingDialog = supportFragmentManager.fragments.filterIsInstance<DiagnosingDialogFragment>().firstOrNull()?.apply {
            val isReadTab = arguments?.getBoolean("IS_READ") == true
            setOkCallback { onDiagnosingComplete(isReadTab) }
            setCancelCallback { onDiagnosingCancel() }
            setClearCallback { onDiagnosingDismiss() }
        }
        setupNotConnectDialog()
        observePremium()
        binding.imgBack.confirmClick { closeScreen() }
    }
    //endregion

    //region NotConnect Dialog
    private fun setupNotConnectDialog() {
        // The check is requested before the observer exists; LiveData hands the latest value to a
        // new observer, so an early result is not lost.
        diagnosticsViewModel.checkConnection()
        // Built once and reused each time connected turns false.
        notConnectDialog = NotConnectDialogFragment().apply {
            setOnDemoCar { connectDiagnostics() }
            setOnSensorOk { enableDemoMode() }
        }
        setupDiagnosticsState()
    }

    private fun connectDiagnostics() {
        sendCommandAndFinish(DiagnosticsType.DIAGNOSTICS.value)
    }

    private fun enableDemoMode() {
        // Re-checking after switching to demo mode makes connected emit again, which can then
        // build the pager.
        connectionViewModel.setDemoMode(true)
        diagnosticsViewModel.checkConnection()
    }

    private fun setupDiagnosticsState() {
        diagnosticsViewModel.connected.observe(this) { connected ->
            if (connected == false) {
                // Stops a second copy from being shown when false is posted again while the dialog
                // is still up.
                if (notConnectDialog?.isShowing != true) {
                    notConnectDialog?.show(supportFragmentManager, NotConnectDialogFragment().tag)
                }
            } else {
                // Both true and null land here, because only an explicit false shows the dialog;
                // setupDiagnostics ignores repeat calls.
                setupDiagnostics()
            }
        }
    }
    //endregion

    //region Navigation & Commands
    private fun dismissBottomSheet() {
        // dismissAllowingStateLoss lets this run from LiveData callbacks even after state is
        // saved; clearing the field turns later calls into no-ops.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = null
    }

    private fun sendCommandAndFinish(command: String) {
        // Tells the connection view to open with this command, then closes this screen.
        lifecycleScope.launch { eventBus.emitShowConnectView(command) }
        finish()
    }
    //endregion

    //region Premium / Ads
    private fun observePremium() {
        // Runs on every change of purchase state: premium hides the button and empties the ad
        // container, otherwise a banner is loaded.
        billingClientManager.appPurchasedLiveData.observe(this) { isPremium ->
            binding.btnPremium.isVisible = !isPremium
            binding.btnPremium.confirmClick { launchInAppPurchase() }

            if (!isPremium) {
                bannerAdsHelper.loadBanner(
                    binding.adsContainer,
                    packageName
                )
            } else {
                binding.adsContainer.removeAllViews()
            }
        }
    }

    private fun launchInAppPurchase() {
        this.launchDirectStore(
            dsCondition = "inapp",
            dsDiscount = dsOfferManage.currentOfferDay()
        )
    }
    //endregion

    //region Diagnostics
    private fun setupDiagnostics() {
        // connected can emit true several times, for example after enableDemoMode; an existing
        // adapter means the pager and the uiState observer are already in place.
        if (binding.vpDiagnostic.adapter != null) return
        setupViewPager()
        diagnosticsViewModel.uiState.observe(this) { state ->
            if (state is DiagnosticsViewModel.UiState.Diagnosing) {
                // Progress reaches the dialog only while one exists; Idle and other states are
                // ignored.
                diagnosingDialog?.updateProgress(state.progress)
            } else if (state is DiagnosticsViewModel.UiState.Finished) {
                diagnosingDialog?.showDone()
                // A finished run also closes the bottom sheet that launched it.
                dismissBottomSheet()
            }
        }
    }
    //endregion

    //region Pager
    private fun setupViewPager() {
        // Without the NUM_OF_FAULT extra the adapter receives 0.
        val faultCount = intent.getIntExtra("NUM_OF_FAULT", 0)
        val adapter = DiagnosticsPagerAdapter(
            supportFragmentManager,
            lifecycle,
            faultCount
        )

        with(binding) {
            vpDiagnostic.adapter = adapter
            // A limit of 2 keeps both tabs alive while swiping.
            vpDiagnostic.offscreenPageLimit = 2

            TabLayoutMediator(tlLiveData, vpDiagnostic) { tab, position ->
                configureTab(tab, position)
            }.attach()

            vpDiagnostic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 is Read and every other position is Clear; the button's text,
                    // background and click action are rebound on each selection.
                    val isReadTab = position == 0
                    actionBtn.text = getString(if (isReadTab) R.string.string_read else R.string.string_clear)
                    actionBtn.background = ContextCompat.getDrawable(
                        this@DiagnosticsActivity,
                        if (isReadTab) R.drawable.bg_read_button else R.drawable.bg_diagnostics_button
                    )
                    actionBtn.confirmClick { onSwipeAction(isReadTab) }

                    // Uses the live purchase flag rather than isUnlocked, so demo-mode users who
                    // have not bought also get the interstitial.
                    if (!billingClientManager.isAppPurchased) {
                        adsManager.showInterstitialAd(this@DiagnosticsActivity, "screen_switch")
                    }
                }
            })
        }
    }

    private fun onSwipeAction(isReadTab: Boolean) {
        if (isReadTab) {
            showBottomSheet(true)
        } else {
            showClearWarning()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) getString(R.string.string_read)
        else getString(R.string.string_clear)
    }
    //endregion

    //region Clear Warning
    fun showClearWarning() {
        // Locked users go to the store instead of the warning.
        if (isUnlocked) {
            clearWarningDialog = ClearWarningDialogFragment.newInstance()?.apply {
                setOnConfirm { onClearConfirmed() }
                // Shown under the same tag as the bottom sheet, so the lookup in onViewReady can
                // find this dialog; its safe cast then yields null.
                show(supportFragmentManager, "DiagnosticsBottomSheetDialog")
            }
        } else {
            this.launchDirectStore(
                launchedAtStart = false,
                dsCondition = "inapp",
                dsDiscount = dsOfferManage.currentOfferDay()
            )
        }

    }

    private fun onClearConfirmed() {
        // Order: two events are logged, the scan starts, and only then does the clear-mode dialog
        // open.
        EventLogger.logEventWithTracking(DiagnosticsClearAutoStart())
        EventLogger.logEventWithTracking(DiagnosticsClearWarningAgree())
        diagnosticsViewModel.startScan()
        showDiagnosingDialog(false)
    }
    //endregion

    //region Diagnosing Dialog
    private fun showDiagnosingDialog(isReadTab: Boolean) {
        // Resets the state to Idle before the new dialog opens, so it does not start from the
        // previous run's Finished state.
        diagnosticsViewModel.uiState.value = DiagnosticsViewModel.UiState.Idle
        // Only read runs load fault codes here; clear runs were started by startScan.
        if (isReadTab) diagnosticsViewModel.loadFaultCodes()
        diagnosingDialog = DiagnosingDialogFragment.Factory.newInstance(isReadTab)
        diagnosingDialog?.apply {
            setOkCallback { onDiagnosingComplete(isReadTab) }
            setCancelCallback { onDiagnosingCancel() }
            setClearCallback { onDiagnosingDismiss() }
            // Not cancelable, so the dialog's callbacks are the only way a run ends.
            isCancelable = false
            show(supportFragmentManager, diagnosingDialog?.tag)
        }
    }

    private fun onDiagnosingCancel() {
        // Cancelling stops the view model's running jobs.
        diagnosticsViewModel.cancelJobs()
    }

    private fun onDiagnosingComplete(isReadTab: Boolean) {
        // A finished read opens FaultCodesActivity with the list; a finished clear chains straight
        // into a read run.
        if (isReadTab) {
            try {
                val intent = Intent(this, FaultCodesActivity::class.java)
                val events = diagnosticsViewModel.faultCodes.size.toString()
                // Runs started from the bottom sheet have fullScan set to false and are logged as
                // advance reads; a read chained after a clear logs whichever value fullScan holds.
                if (diagnosticsViewModel.fullScan) {
                    EventLogger.logEventWithTracking(DiagnosticsReadAutoSuccess(events))
                } else {
                    EventLogger.logEventWithTracking(DiagnosticsReadAdvanceSuccess(events))
                }
                val faultList = diagnosticsViewModel.faultCodes.getItems()
                // If the cast or the launch throws, the exception is recorded and the user stays
                // on this screen.
                intent.putParcelableArrayListExtra("FAULT_CODE_LIST", faultList as ArrayList<out Parcelable>)
                startActivity(intent)
            } catch (e: Exception) {
                recordException2(e)
            }
        } else {
            EventLogger.logEventWithTracking(DiagnosticsClearAutoSuccess())
            // A new dialog replaces the reference and reads the codes that remain after the clear.
            showDiagnosingDialog(true)
        }
    }

    private fun onDiagnosingDismiss() {
        // The dialog's clear callback only closes the bottom sheet.
        dismissBottomSheet()
    }
    //endregion

    //region Bottom Sheet
    fun showBottomSheet(isReadTab: Boolean) {
        // newInstance can return null, in which case nothing is shown and the field becomes null.
        bottomSheetDialog = DiagnosticsBottomSheetDialog.newInstance(isReadTab)?.apply {
            setOnActionCallback { resumeDiagnosing(isReadTab) }
            show(supportFragmentManager, "DiagnosticsBottomSheetDialog")
        }
    }

    private fun resumeDiagnosing(isReadTab: Boolean) {
        // Marks the run as not a full scan, which decides which success event onDiagnosingComplete
        // logs.
        diagnosticsViewModel.fullScan = false
        showDiagnosingDialog(isReadTab)
    }

    //endregion

    //region Helpers
    private fun closeScreen() {
        finish()
    }
    //endregion
}
