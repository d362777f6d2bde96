/*
 * Shows a bottom sheet where the user picks an automatic or advanced session before reading or
 * clearing DTCs, then hands off to a callback the caller supplies. A read/clear flag arrives in
 * the arguments bundle from newInstance. setupViews uses it to choose the title highlight and the
 * action button's text and background. Tab clicks set viewModel.confirmedOnly, which the activity
 * shares, and swap which session panel is visible. The action button later reads that visibility
 * to pick its path. The advanced path runs the callback only when the app is purchased or the demo
 * connection is set, and otherwise opens the store screen.
 */
package ai.fenribex.obdandroid.features.diagnostics

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentDiagnosticsBottomSheetBinding
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity
import ai.fenribex.obdandroid.management.DiagnosticsReadAdvanceStart
import ai.fenribex.obdandroid.management.DiagnosticsReadAutoStart
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.ClickConfirmHelper
import app.helpers.SpannableHelper
import javax.inject.Inject

@AndroidEntryPoint
class DiagnosticsBottomSheetDialog :
    Hilt_DiagnosticsBottomSheetDialog<FragmentDiagnosticsBottomSheetBinding>() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Set through setOnActionCallback and invoked by onDoActionClicked on the allowed paths; while
     * null, those paths do nothing past logging.
     */
    private var onActionCallback: (() -> Unit)? = null
    /**
     * Scoped to the host activity, so confirmedOnly written here is visible to other fragments of
     * the same activity.
     */
    private val viewModel: DiagnosticsViewModel by activityViewModels()

    /**
     * True for read, false for clear; it is only filled from the arguments in setupViews, so it
     * reads false before then.
     */
    private var readMode: Boolean = false

    companion object {
        /**
         * The "IS_READ_FRAGMENT" key must match the one read in setupViews, and passing it through
         * arguments keeps it across fragment re-creation.
         */
        fun newInstance(isReadFragment: Boolean): DiagnosticsBottomSheetDialog {
            val fragment = DiagnosticsBottomSheetDialog()
            val args = Bundle()
            args.putBoolean("IS_READ_FRAGMENT", isReadFragment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_diagnostics_bottom_sheet

    /**
     * Resizes the sheet on every start, before the superclass start logic runs.
     */
    override fun onStart() {
        setupDialogWindow()
        super.onStart()
    }

    override fun initBinding() {
        super.initBinding()
        binding.lifecycleOwner = this
        binding.root.isClickable = true
    }

    override fun setupViews() {
        super.setupViews()
        // Missing arguments fall back to clear mode.
        readMode = arguments?.getBoolean("IS_READ_FRAGMENT") ?: false

        // Every view setup starts in automatic mode, whatever the shared view model held before.
        viewModel.confirmedOnly = true
        highlightAutomaticTab()
        updateSessionVisibility(true)
        setupButtons()
    }

    /**
     * Must be set before the user taps the action button; a later call replaces the earlier
     * callback.
     */
    fun setOnActionCallback(callback: (() -> Unit)?) {
        onActionCallback = callback
    }

    /**
     * Exactly one panel is visible at a time, and onDoActionClicked relies on the automatic
     * panel's visibility to tell which mode is active.
     */
    private fun updateSessionVisibility(isAutomaticSession: Boolean) {
        binding.automaticSession.root.visibility = if (isAutomaticSession) View.VISIBLE else View.GONE
        binding.advancedSession.root.visibility = if (isAutomaticSession) View.GONE else View.VISIBLE
    }

    private fun setupButtons() {
        val buttonText = getString(if (readMode) R.string.read_dtcs else R.string.clear_dtcs)
        // The mode word is inserted into the format string and then found again by
        // buildHighlightedTitle so it can be bolded and coloured.
        val fullText = getString(R.string.select_clearing_dtcs_mode, buttonText)
        // When no context is attached, the highlighted title is skipped and tvSelectType keeps its
        // layout text.
        context?.let { safeContext ->
            val highlightedText = buildHighlightedTitle(
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(safeContext.getColor(if (readMode) R.color.color_main_tab_selected else R.color.color_clear_text)),
                fullText,
                buttonText,
            )
            binding.tvSelectType.text = highlightedText
        }

        binding.btnDoAction.text = getString(if (readMode) R.string.string_read else R.string.string_clear)
        binding.btnDoAction.setBackgroundResource(if (readMode) R.drawable.bg_read_button else R.drawable.bg_diagnostics_button)

        ClickConfirmHelper.setOnClickConfirm(binding.automaticButton) { onAutomaticClicked() }
        val advancedButton = binding.advancedButton
        ClickConfirmHelper.setOnClickConfirm(advancedButton) { onAdvancedClicked(advancedButton) }
        ClickConfirmHelper.setOnClickConfirm(binding.btnDoAction) { onDoActionClicked() }
    }

    private fun onAutomaticClicked() {
        viewModel.confirmedOnly = true
        updateSessionVisibility(true)
        highlightAutomaticTab()
    }

    /**
     * Mirror of highlightAutomaticTab; a background resource of 0 removes the automatic tab's
     * background.
     */
    private fun onAdvancedClicked(advancedButton: LinearLayoutCompat) {
        viewModel.confirmedOnly = false
        updateSessionVisibility(false)
        advancedButton.setBackgroundResource(R.drawable.bg_diagnostics_tab_selected)
        binding.automaticButton.setBackgroundResource(0)
        advancedButton.context?.let { safeContext ->
            binding.txtAdvanced.setTextColor(ContextCompat.getColor(safeContext, R.color.tab_text_color_selected))
            binding.automaticButton.setTextColor(ContextCompat.getColor(safeContext, R.color.tab_text_color_unselect))
        }
    }

    /**
     * The mode comes from panel visibility, not confirmedOnly; the two stay in step because both
     * tab handlers change them together.
     */
    private fun onDoActionClicked() {
        if (binding.automaticSession.root.visibility == View.VISIBLE) {
            EventLogger.logEventWithTracking(DiagnosticsReadAutoStart())
            onActionCallback?.invoke()
        } else {
            // The advanced session needs a purchase unless the demo connection is used
            if (billingClientManager.isAppPurchased ||
                appPreferences.connectType == ConnectType.DEMO
            ) {
                EventLogger.logEventWithTracking(DiagnosticsReadAdvanceStart("1"))
                onActionCallback?.invoke()
            } else {
                // Without a purchase and outside demo mode, the store screen opens and the
                // callback is not invoked; a failed launch is recorded instead of propagating.
                activity?.let {
                    try {
                        it.startActivity(Intent(it, DirectStoreOneActivity::class.java))
                    } catch (e: Exception) {
                        recordException2(e)
                    }
                }
            }
        }
    }

    /**
     * Both spans cover the first occurrence of subTitle in title, from index to index + length.
     * For example, "Select Read mode" with "Read" gives 7 to 11. If subTitle is absent, indexOf
     * returns -1 and that range goes to setSpanSafely as is.
     */
    private fun buildHighlightedTitle(
        style: StyleSpan,
        colorSpanColor: ForegroundColorSpan,
        title: String,
        subTitle: String
    ): SpannableString {
        val highlightedText = SpannableString(title)
        val textPosition = highlightedText.indexOf(subTitle)

        with(SpannableHelper) { highlightedText.setSpanSafely(
            style,
            textPosition,
            textPosition + subTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) }

        with(SpannableHelper) { highlightedText.setSpanSafely(
            colorSpanColor,
            textPosition,
            textPosition + subTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        ) }

        return highlightedText
    }

    /**
     * Selected background and colour go on the automatic tab, and the advanced tab's background is
     * removed and its label gets the unselected colour.
     */
    private fun highlightAutomaticTab() {
        with(binding) {
            automaticButton.setBackgroundResource(R.drawable.bg_diagnostics_tab_selected)
            advancedButton.setBackgroundResource(0)
            context?.let {
                automaticButton.setTextColor(ContextCompat.getColor(it, R.color.tab_text_color_selected))
                txtAdvanced.setTextColor(ContextCompat.getColor(it, R.color.tab_text_color_unselect))
            }
        }
    }

    private fun setupDialogWindow() {
        val window = dialog?.window
        val context = activity

        // Bottom sheet takes 80% of the screen height
        if (context != null) {
            // 80% of the display height, e.g. 2000 px gives 1600 px.
            val desiredHeight = (context.resources.displayMetrics.heightPixels * 0.8).toInt()

            // The Material sheet container; if it cannot be found, no sizing happens.
            dialog?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams

                layoutParams.height = desiredHeight
                // Reassigning layoutParams makes the view pick up the new height.
                bottomSheet.layoutParams = layoutParams
                // A peek height equal to the full height means the collapsed state already shows
                // the whole sheet.
                behavior.peekHeight = desiredHeight
            }
        }

        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // A colour resource serves as the window background; this gives null when no context is
        // attached.
        window?.setBackgroundDrawable(
            this.context?.let { ContextCompat.getDrawable(it, R.color.color_diagnostics_overlay) }
        )

        // A tap outside the sheet dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
