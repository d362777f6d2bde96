/*
 * Shows a list of fault codes received through the launching intent, grouped under headers by
 * type, with a status summary based on how many codes there are, and lets the user export them to
 * a CSV file. onViewReady loads the codes first, then builds the list, sets the status, wires the
 * export button to the purchase state and sets up the remaining views. An export shows a progress
 * dialog, creates a file under the public Downloads folder and hands it to
 * FaultCodeExportViewModel, whose state LiveData then drives the dialog's progress, done and
 * failure views. Users who have not purchased get a native ad inserted into the list after the
 * first header.
 */
package ai.fenribex.obdandroid.features.faultcodes

import app.ui.AdsController
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.ExportBottomSheetFragment
import ai.fenribex.obdandroid.features.base.dialog.ShareOption
import ai.fenribex.obdandroid.features.databinding.ActivityFaultCodesBinding
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel
import ai.fenribex.obdandroid.features.freezeframe.dialog.FreezeFrameExportDialogFragment
import ai.fenribex.obdandroid.management.DiagnosticsReadExportSuccess
import ai.fenribex.obdandroid.management.DiagnosticsReadFaultCodeSearch
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.recordException2
import co.solvaza.library.extension.showToast
import co.solvaza.library.extension.showToastWithLength
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import dagger.hilt.android.AndroidEntryPoint
import faultcodelist.FaultCodeViewBinder
import faultcodelist.HeaderViewBinder
import app.helpers.clickWithConfirmation
import app.helpers.copyToClipboard
import app.helpers.formatFileSize
import app.helpers.getFileUri
import app.helpers.openCsvFile
import app.helpers.shareFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import nativeads.NativeAdViewBinder
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources

/**
 * Hilt injects the three lateinit fields below during the generated base class's onCreate, so they
 * must not be read before that.
 */
@AndroidEntryPoint
class FaultCodesActivity : Hilt_FaultCodesActivity<ActivityFaultCodesBinding>() {
    @Inject
    lateinit var adsManager: AdsController

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var billingClientManager: BillingManager

    /**
     * Holds the progress dialog while an export is running and is null otherwise; the state
     * observer and the dialog's OK handler both go through it.
     */
    private var exportDialog: FreezeFrameExportDialogFragment? = null
    private val viewModel by viewModels<FaultCodeExportViewModel>()
    private val adapter = MultiTypeAdapter()
    /**
     * Replaced in onViewReady from the intent extra, or by an empty list when the extra is absent;
     * the list, the status, the export and the copied report all read it.
     */
    private var faultCodes: ArrayList<FaultCode> = ArrayList()
    /**
     * Shared with the adapter as its items, so setupList's header-then-codes order fixes the
     * positions that loadNativeAd relies on.
     */
    private val displayList = mutableListOf<Any>()

    override fun getLayoutId() = LayoutIds.activity_fault_codes

    /**
     * The codes must be loaded before setupList and updateStatus, because both read faultCodes.
     */
    override fun onViewReady() {
        super.onViewReady()
        binding.lifecycleOwner = this
        faultCodes = intent.getParcelableArrayListExtra<FaultCode>("FAULT_CODE_LIST") ?: ArrayList()

        setupList()
        updateStatus()

        observePremiumState()

        setupViews()
    }

    /**
     * The dialog is shown first so that exportDialog already exists when the view model starts
     * emitting progress.
     */
    private fun startExport() {
        // Loading
        showExportDialog()
        // Export
        exportToCsv()
    }

    private fun dismissExportDialog() {
        this.exportDialog?.closeDialog()
        this.exportDialog = null
    }

    /**
     * When no file can be created, the dialog just opened is closed and the view model is never
     * called, so no state is emitted.
     */
    private fun exportToCsv() {
        val file = createExportFile(buildFileName())
        file?.let {
            viewModel.exportToCsv(
                file,
                faultCodes
            )
        } ?: run {
            // Can't create file
            dismissExportDialog()
        }
    }

    /**
     * Returns null when creation throws or when the file still doesn't exist afterwards; an
     * existing file of the same name is returned as is. The leading slash in "/fault_codes" is
     * still resolved as a child of Downloads.
     */
    private fun createExportFile(fileName: String): File? {
        return try {
            val exportFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/fault_codes"
            )
            if (exportFolder.exists().not()) {
                exportFolder.mkdirs()
            }
            val newFile = File(exportFolder, fileName)
            newFile.createNewFile()
            if (newFile.exists()) newFile else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The millisecond timestamp keeps names distinct between exports, for example
     * fault_code_123456.csv.
     */
    private fun buildFileName(): String {
        return "fault_code_${System.currentTimeMillis()}.csv"
    }

    /**
     * Formats with the device's default locale and time zone; it is used only for the header date
     * label.
     */
    private fun formatCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return dateFormat.format(Date())
    }

    private fun setupList() {
        val headerBinder = HeaderViewBinder()
        val itemBinder = FaultCodeViewBinder().apply {
            // Tapping a code logs it and opens a web search for that code followed by "OBDII".
            onItemClickListener = object : FaultCodeViewBinder.OnClickListener {
                override fun onClick(faultCode: String) {
                    EventLogger.logEventWithTracking(DiagnosticsReadFaultCodeSearch(faultCode))
                    val geoIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/search?q=$faultCode OBDII")
                    )
                    startActivity(geoIntent)
                }
            }
        }

        adapter.register(HeaderViewBinder.Header::class.java, headerBinder)
        adapter.register(FaultCode::class.java, itemBinder)
        adapter.register(NativeAd::class.java, NativeAdViewBinder())

        // Only these three type strings are shown, so a code with any other type is left out of
        // the list but still counts toward the status and is still exported.
        val confirmeds = faultCodes.filter { it.type == "Confirmed" }
        val pendings = faultCodes.filter { it.type == "Pending" }
        // The "Permanent DTCs" section is filled from codes whose type is "Test failed since last
        // DTC clear".
        val permanents = faultCodes.filter { it.type == "Test failed since last DTC clear" }
        // Each header is added even for an empty group, for example "Pending DTCs - ( 0 )".
        displayList.add(HeaderViewBinder.Header("Confirmed DTCs - ( ${confirmeds.size} )"))
        displayList.addAll(confirmeds)
        displayList.add(HeaderViewBinder.Header("Pending DTCs - ( ${pendings.size} )"))
        displayList.addAll(pendings)
        displayList.add(HeaderViewBinder.Header("Permanent DTCs - ( ${permanents.size} )"))
        displayList.addAll(permanents)

        adapter.items = displayList
        binding.rcv.adapter = adapter
        binding.rcv.layoutManager = LinearLayoutManager(this)
        adapter.notifyDataSetChanged()
    }

    /**
     * Every emission sets the lock icon and registers a new click handler that captures the latest
     * isPremium value, so the export button follows purchase changes.
     */
    private fun observePremiumState() {
        billingClientManager.appPurchasedLiveData.observe(
            this
        ) { isPremium ->
            binding.btnPremium.visibility = if (isPremium) View.GONE else View.VISIBLE
            // A demo connection counts as unlocked, just like a purchase.
            if (isPremium.not() && appPreferences.connectType != ConnectType.DEMO) {
                binding.imgExportLock.setImageResource(DrawableIds.ic_export_locked)
            } else {
                binding.imgExportLock.setImageResource(DrawableIds.ic_freeze_frame_export)
            }
            binding.imgExportLock.clickWithConfirmation {
                if (isPremium.not() && appPreferences.connectType != ConnectType.DEMO) {
                    // Locked users see the store sheet; watching a rewarded ad from it starts the
                    // export without a purchase.
                    DirectStoreHalfFragment.newInstance().apply {
                        setOnWatchAdsCallback {
                            this@apply.adsManager.showRewardedAd(
                                this@FaultCodesActivity
                            ) { _, _ ->
                                startExport()
                            }
                        }
                    }.show(
                        this.supportFragmentManager,
                        DirectStoreHalfFragment.javaClass.simpleName
                    )
                    // The export is skipped here; it runs only from the rewarded-ad callback.
                    return@clickWithConfirmation
                }

                startExport()
            }
        }
    }

    private fun loadNativeAd() {
        val adOptions =
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()

        // The AdEventListener is an empty object, so only the loaded and error callbacks below
        // have any effect.
        adsManager.loadNativeAd("NativeAdsFragment", object : AdsManager.AdEventListener {}, adOptions, object : AdsManager.NativeAdLoadedCallback {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // A result that arrives after the screen is finishing or being recreated is
                // destroyed instead of being shown.
                if (!isDestroyed && !isFinishing && !isChangingConfigurations) {
                    // The ad goes right after the first header
                    val replacesAd = displayList.getOrNull(1) is NativeAd
                    if (replacesAd) {
                        displayList[1] = nativeAd
                    } else {
                        displayList.add(1, nativeAd)
                    }
                    (binding.rcv.adapter as? MultiTypeAdapter)?.items = displayList

                    binding.rcv.adapter?.let {
                        if (it is MultiTypeAdapter) {
                            // Only the affected row is notified, as a change when an ad is
                            // replaced and as an insertion otherwise.
                            if (replacesAd) it.notifyItemChanged(1) else it.notifyItemInserted(1)
                        }
                    }
                } else {
                    nativeAd.destroy()
                }
            }

            override fun onError(exception: Exception) {
                exception.toString().logMessage("NATIVEADS")
            }
        })
    }

    private fun setupViews() {
        binding.tvDateTime.text = formatCurrentDate()

        // Exporting updates the dialog's progress; Failed shows a toast and closes the dialog;
        // Finished keeps the dialog open in its done view so that its OK button can offer the
        // file.
        viewModel.state.observe(this) {
            if (it is FreezeFrameViewModel.ExportState.Exporting) {
                exportDialog?.updateProgress(it.progress)
            } else if (it is FreezeFrameViewModel.ExportState.Failed) {
                it.error?.message.toString().showToastWithLength(this, false)
                dismissExportDialog()
            } else if (it is FreezeFrameViewModel.ExportState.Finished) {

                // log export success event
                EventLogger.logEventWithTracking(
                    DiagnosticsReadExportSuccess()
                )

                exportDialog?.showExportDone()
                it.path.showToastWithLength(this, false)
            }
        }

        binding.imgBack.clickWithConfirmation {
            finish()
        }

        binding.btnPremium.clickWithConfirmation {
            try {
                startActivity(Intent(this, DirectStoreOneActivity::class.java))
            } catch (e: Exception) {
                recordException2(e)
            }
        }

        // Load ads
        if (!billingClientManager.isAppPurchased) {
            loadNativeAd()
        }
    }

    // region UI update
    private fun updateStatus() {
        // The ranges are inclusive: 0 to 3 codes gives Good, 4 to 6 gives Not Good, and 7 or more
        // takes the else branch and gives Bad. For example, 5 codes give Not Good.
        when (faultCodes.size) {
            in goodCountRange -> {
                applyStatus(
                    "Good.",
                    DrawableIds.bg_good_status_light,
                    Color2.text_good_status_color,
                    DrawableIds.ic_good
                )
            }

            in notGoodCountRange -> {
                applyStatus(
                    "Not Good.",
                    DrawableIds.bg_not_good_status,
                    Color2.text_not_good_status_color,
                    DrawableIds.ic_danger
                )
            }

            else -> {
                if (faultCodes.size > 6) {
                    applyStatus(
                        "Bad.",
                        DrawableIds.bg_bad_status,
                        Color2.text_bad_status_color,
                        DrawableIds.ic_bad
                    )
                } else {
                    applyStatus(
                        "Good.",
                        DrawableIds.bg_good_status_light,
                        Color2.text_good_status_color,
                        DrawableIds.ic_good
                    )
                }
            }
        }
    }

    /**
     * Cancel stops the export in the view model. OK reads the current state, and only a Finished
     * state carries a path; any other state shows an error toast.
     */
    private fun showExportDialog() {
        exportDialog = FreezeFrameExportDialogFragment().apply {
            setOnCancel {
                viewModel.cancelExport()
            }
            setOnOk {
                val state = viewModel.state.value
                val path = (state as? FreezeFrameViewModel.ExportState.Finished)?.path

                if (path != null) {
                    // The file size and the view model's statusText are passed into the share
                    // sheet for display.
                    val sizeString = this@FaultCodesActivity.formatFileSize(path)
                    val dialog = ExportBottomSheetFragment.newInstance(
                        viewModel.statusText,
                        sizeString
                    )
                    val uri = this@FaultCodesActivity.getFileUri(path)
                    dialog.setOnAction {
                        when (it) {
                            ShareOption.SHARE -> {
                                this@FaultCodesActivity.shareFile(uri)
                            }
                            ShareOption.OPEN -> this@FaultCodesActivity.openCsvFile(uri)
                            // Copy puts the report text built from the codes on the clipboard, not
                            // the file itself.
                            ShareOption.COPY -> this@FaultCodesActivity.copyToClipboard(viewModel.buildReport(faultCodes).toString(), "Fault Codes")
                        }
                    }
                    dialog.show(supportFragmentManager, "javaClass")
                } else {
                    this@FaultCodesActivity.showToast(this@FaultCodesActivity.getString(StringResources.wrong_export_resource))
                }
            }
            // Since the dialog can't be dismissed from outside, it closes only through its own
            // buttons or through dismissExportDialog.
            isCancelable = false
        }.also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * The four arguments are resource ids for the summary text, the background, the counter colour
     * and the icon, except status, which is shown as given.
     */
    private fun applyStatus(
        status: String,
        background: Int,
        counterTextColor: Int,
        imgFaultCodeStatus: Int
    ) {
        binding.faultCodeStatus.text = status
        binding.summarySession.setBackgroundResource(background)
        binding.counter.setTextColor(ContextCompat.getColor(this, counterTextColor))
        binding.imgFaultCode.setImageResource(imgFaultCodeStatus)
        // The counter uses the full list size, including codes whose type left them out of the
        // list.
        binding.counter.text = "${faultCodes.size} fault codes found."
    }
    // endregion

    companion object {
        /**
         * Both ranges include their end points, and updateStatus treats any count above 6 as Bad.
         */
        private val goodCountRange = 0..3
        private val notGoodCountRange = 4..6
    }
}
