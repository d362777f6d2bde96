/*
 * Shows a vehicle's freeze-frame OBD responses as a sortable list and exports them to a CSV file
 * that can be shared, opened or copied. onViewReady wires the click listeners and observers, sets
 * up the not-connected dialog and asks the view model to load. Each filteredResponses emission
 * rebuilds the list, and each exportState emission drives the progress dialog. An export tap opens
 * the progress dialog, then creates a file under Downloads/freeze_frame and hands it to the view
 * model. Purchase state and the demo connect type decide whether export is unlocked and whether
 * ads are shown.
 */
package ai.fenribex.obdandroid.features.freezeframe

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.base.dialog.ExportBottomSheetFragment
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.base.dialog.ShareOption
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.DeviceConnectViewModel
import ai.fenribex.obdandroid.features.databinding.ActivityFreezeFrameBinding
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameDialogFragment
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameExportDialogFragment
import ai.fenribex.obdandroid.management.AccessFreeFrame
import ai.fenribex.obdandroid.management.FreeframeExportDataSuccess
import ai.fenribex.obdandroid.management.FreezeframeDataLoadSuccess
import ai.fenribex.obdandroid.management.FreezeframeTapExportData
import ai.fenribex.obdandroid.management.ViewDSHalf
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import binder.HeaderItemBinder
import binder.SensorItemBinder
import co.solvaza.library.extension.showToast
import co.solvaza.library.extension.showToastWithLength
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import ads.BannerAdsHelper
import common.ScreenTag
import dagger.hilt.android.AndroidEntryPoint
import app.store.EventBus
import app.helpers.ClickConfirmHelper
import app.helpers.copyToClipboard
import app.helpers.formatFileSize
import app.helpers.getFileUri
import app.helpers.launchDirectStore
import app.helpers.openCsvFile
import app.helpers.shareFile
import kotlinx.coroutines.launch
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import com.drakeet.multitype.MultiTypeAdapter
import com.github.eltonvs.obd.command.ObdResponse
import app.offer.OfferTimer
import app.extensions.isTrue
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects the managers below before onViewReady runs, and the base class supplies the binding
 * typed by ActivityFreezeFrameBinding.
 */
@AndroidEntryPoint
class FreezeFrameActivity : Hilt_FreezeFrameActivity<ActivityFreezeFrameBinding>() {
    private val freezeFrameViewModel: FreezeFrameViewModel by viewModels()
    private val sensorViewModel: DeviceConnectViewModel by viewModels()

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var dsOfferManage: OfferTimer

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    /**
     * Built once in setupNotConnectDialog and shown again on later false connection states.
     */
    private var notConnectDialog: NotConnectDialogFragment? = null
    /**
     * Non-null only while an export dialog is open; progress and done updates are dropped when it
     * is null.
     */
    private var exportDialog: FreezeFrameExportDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_freeze_frame

    /**
     * Closes any export dialog still open and clears the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissExportDialog()
    }

    /**
     * Restarts the connection check on every resume, and its result arrives through
     * connectedStateLive.
     */
    override fun onResume() {
        super.onResume()
        freezeFrameViewModel.startConnectionCheck()
    }

    override fun onViewReady() {
        binding.freezeFrameViewModel = freezeFrameViewModel
        super.onViewReady()

        EventLogger.logEventWithTracking(AccessFreeFrame())

        bindListeners()
        observePremium()
        setupNotConnectDialog()
        freezeFrameViewModel.loadResponses()
        // The success event is logged only if loading is already false when loadResponses returns;
        // if loading is still true at that point, nothing is logged here.
        if (freezeFrameViewModel.loading.get().not()) {
            EventLogger.logEventWithTracking(FreezeframeDataLoadSuccess())
        }
        showScreenSwitchAd()
    }

    private fun bindListeners() {
        binding.imgLiveDataInfo.setOnClickListener {
            showFreezeFrameDialog()
        }

        binding.imgSensorSortAZ.setOnClickListener {
            // The first tap selects the icon, so the sort flag becomes true; the next tap clears
            // it.
            it.isSelected = !it.isSelected
            freezeFrameViewModel.sortResponses(binding.imgSensorSortAZ.isSelected)
        }

        binding.imgFreezeFrameBack.setOnClickListener {
            finish()
        }

        observeExportLock()
        setupSensorList()
        // Each emission replaces the whole list instead of patching it.
        freezeFrameViewModel.filteredResponses.observe(this) { responses ->
            updateSensorList(responses)
        }
        freezeFrameViewModel.exportState.observe(this) { state ->
            when (state) {
                is FreezeFrameViewModel.ExportState.Exporting -> {
                    exportDialog?.updateProgress(state.progress)
                }
                is FreezeFrameViewModel.ExportState.Failed -> {
                    state.error?.message.toString().showToastWithLength(this, false)
                    dismissExportDialog()
                }
                is FreezeFrameViewModel.ExportState.Finished -> {
                    // Finished leaves the dialog open in its done state; its OK callback then
                    // opens the export sheet.
                    exportDialog?.showExportDone()
                    EventLogger.logEventWithTracking(FreeframeExportDataSuccess())
                }
                else -> Unit
            }
        }
    }

    private fun setupSensorList() {
        val adapter = MultiTypeAdapter()
        adapter.register(SensorItemBinder.SensorItem::class.java, SensorItemBinder())
        adapter.register(HeaderItemBinder.HeaderItem::class.java, HeaderItemBinder())
        val rvLayoutManager = LinearLayoutManager(binding.recyclerFreezeFrameSensors.context)
        binding.recyclerFreezeFrameSensors.layoutManager = rvLayoutManager
        binding.recyclerFreezeFrameSensors.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerFreezeFrameSensors.context,
                rvLayoutManager.orientation,
            ),
        )
        binding.recyclerFreezeFrameSensors.setHasFixedSize(true)
        binding.recyclerFreezeFrameSensors.adapter = adapter
    }

    private fun updateSensorList(responses: List<ObdResponse>) {
        // Returns quietly if the adapter is not a MultiTypeAdapter, for example before
        // setupSensorList has run.
        val adapter = binding.recyclerFreezeFrameSensors.adapter as? MultiTypeAdapter ?: return
        // Header row first, then one row per response.
        adapter.items =
            ArrayList<Any>().apply {
                addAll(
                    responses.map {
                        // Only the text before the first space of the pid is shown, so "01 0C"
                        // becomes "01" and an empty pid stays empty. The value and unit are joined
                        // with no space, so "2000" and "RPM" give "2000RPM".
                        SensorItemBinder.SensorItem(
                            it.command.name,
                            it.command.pid.split(" ").getOrNull(0).orEmpty(),
                            it.value + it.unit,
                        )
                    },
                )
                // The header goes in at index 0 after the rows are added, so an empty response
                // list still shows a header row.
                add(0, HeaderItemBinder.HeaderItem)
            }
        adapter.notifyDataSetChanged()
    }

    private fun observePremium() {
        // Every purchase emission sets the premium icon and the banner and registers the click
        // handler again; premium users get no banner and an emptied container.
        billingClientManager.appPurchasedLiveData.observe(this) { premium ->
            binding.imgFreezeFramePremium.visibility = if (premium) View.GONE else View.VISIBLE
            ClickConfirmHelper.setOnClick(binding.imgFreezeFramePremium) { showInAppPurchase() }
            if (!premium) bannerAdsHelper.showBanner(binding.adsContainer, packageName)
            else binding.adsContainer.removeAllViews()
        }
    }

    private fun showInAppPurchase() {
        // Opens the store with the "inapp" condition and the offer timer's current day as the
        // discount.
        launchDirectStore(
            dsCondition = "inapp",
            dsDiscount = dsOfferManage.currentOfferDay(),
        )
    }

    private fun observeExportLock() {
        // This is a second observer on the same purchase LiveData; export is unlocked for premium
        // users or when the connect type is DEMO.
        billingClientManager.appPurchasedLiveData.observe(this) { premium ->
            if (premium || appPreferences.connectType == ConnectType.DEMO) {
                binding.imgFreezeFrameExport.setImageResource(R.drawable.ic_freeze_frame_export)
            } else {
                binding.imgFreezeFrameExport.setImageResource(R.drawable.ic_export_locked)
            }
            ClickConfirmHelper.setOnClick(binding.imgFreezeFrameExport) {
                // The connect type is read again at tap time, so a later switch to demo mode
                // unlocks the tap even if the icon still shows the lock.
                if (premium.not() && appPreferences.connectType != ConnectType.DEMO) {
                    EventLogger.logEventWithTracking(ViewDSHalf())
                    val dialog = DirectStoreHalfFragment.newInstance()
                    dialog.setOnWatchAdsCallback {
                        // The rewarded-ad callback ignores both of its arguments and always goes
                        // on to the export.
                        dialog.adsManager.showRewardedAd(this) { _, _ -> onExportTapped() }
                    }
                    dialog.show(supportFragmentManager, DirectStoreHalfFragment.javaClass.simpleName)
                } else {
                    onExportTapped()
                }
            }
        }
    }

    private fun setupNotConnectDialog() {
        notConnectDialog = NotConnectDialogFragment().apply {
            // OK emits the show-connect event for this screen and closes the activity.
            setOnSensorOk { postEventAndFinish(ScreenTag.FREEZE_FRAME.value()) }
            setOnDemoCar {
                // Demo mode switches the shared sensor view model and then reloads the responses.
                sensorViewModel.setDemoMode(true)
                freezeFrameViewModel.loadResponses()
            }
        }
        // The dialog is shown when the view model reports false.
        freezeFrameViewModel.connectedStateLive().observe(this) { shouldShow ->
            if (shouldShow == false && notConnectDialog?.isShowing.isTrue().not()) {
                notConnectDialog?.show(supportFragmentManager, NotConnectDialogFragment().tag)
            }
        }
    }

    private fun onExportTapped() {
        EventLogger.logEventWithTracking(FreezeframeTapExportData())

        // Export stops only when the list is known to be empty; a null value, meaning nothing
        // loaded yet, passes through.
        if (freezeFrameViewModel.filteredResponses.value?.isEmpty() == true) return

        // The dialog must exist before exportCsv starts, so that the Exporting progress updates
        // can reach it.
        showExportDialog()
        exportCsv()
    }

    private fun showExportDialog() {
        exportDialog = FreezeFrameExportDialogFragment().apply {
            setOnCancel { freezeFrameViewModel.cancelExport() }
            setOnOk { showExportSheet() }
        }
        // Non-cancelable, so the dialog closes only through its own cancel or OK paths or
        // dismissExportDialog.
        exportDialog?.isCancelable = false
        exportDialog?.show(
            supportFragmentManager,
            exportDialog?.tag,
        )
    }

    private fun exportCsv() {
        // The millisecond timestamp gives names like freeze_frame_<millis>.csv, so exports in
        // separate milliseconds do not collide.
        val fileName = buildExportFileName()
        val exportedFile = createExportFile(fileName)
        if (exportedFile != null) {
            // The file name is kept on the view model so the export sheet can show it later.
            freezeFrameViewModel.currentFilter = fileName
            freezeFrameViewModel.exportToCsv(exportedFile)
        } else {
            // If the file cannot be created, the dialog closes with no message.
            dismissExportDialog()
        }
    }

    private fun createExportFile(fileName: String): File? {
        return try {
            // Writes to the public Downloads folder; the result of mkdirs is not checked, and a
            // failure shows up through the exists check or the catch.
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/freeze_frame")
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName)
            // createNewFile returns false when the file already exists, so success is judged by
            // exists() instead. Any exception yields null.
            file.createNewFile()
            if (file.exists()) file else null
        } catch (e: Exception) {
            null
        }
    }

    private fun buildExportFileName(): String {
        return "freeze_frame_${System.currentTimeMillis()}.csv"
    }

    private fun showExportSheet() {
        // A file path is available only while exportState is Finished; any other state falls
        // through to the error toast.
        val responses = freezeFrameViewModel.exportState.value as? FreezeFrameViewModel.ExportState.Finished
        val filePath = responses?.path
        if (filePath != null) {
            val fileSize = formatFileSize(filePath)
            val bottomSheetFragment = ExportBottomSheetFragment.newInstance(freezeFrameViewModel.currentFilter, fileSize)
            val uri = getFileUri(filePath)
            bottomSheetFragment.setOnAction { shareOption ->
                when (shareOption) {
                    ShareOption.SHARE -> shareFile(uri)
                    ShareOption.OPEN -> openCsvFile(uri)
                    ShareOption.COPY -> {
                        // COPY puts the view model's response text on the clipboard, not the
                        // file's contents.
                        val text = freezeFrameViewModel.buildResponseText().toString()
                        copyToClipboard(text, "FreeFrame")
                    }
                }
            }
            bottomSheetFragment.show(
                supportFragmentManager,
                "javaClass",
            )
        } else {
            showToast(getString(R.string.wrong_export_resource))
        }
    }

    private fun showFreezeFrameDialog() {
        val dialog = FreezeFrameDialogFragment()
        dialog.show(
            supportFragmentManager,
            dialog.tag,
        )
    }

    private fun showScreenSwitchAd() {
        val isPurchased = billingClientManager.isAppPurchased
        if (!isPurchased) {
            // The interstitial shows only for users who have not purchased, judged by the
            // synchronous isAppPurchased value at view setup.
            adsManager.showInterstitialAd(this, "screen_switch")
        }
    }

    /**
     * Public so callers outside this class can close the dialog; clearing the field turns later
     * progress updates into no-ops.
     */
    fun dismissExportDialog() {
        exportDialog?.closeDialog()
        exportDialog = null
    }

    private fun postEventAndFinish(screenTagRawValue: String) {
        // The event is emitted in lifecycleScope, and finish() is called without waiting for it.
        lifecycleScope.launch {
            eventBus.emitShowConnectView(screenTagRawValue)
        }
        finish()
    }
}
