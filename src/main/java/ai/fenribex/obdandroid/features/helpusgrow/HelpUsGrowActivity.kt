/*
 * Shows a prompt asking the user to rate the app, with a description whose starred phrases are
 * highlighted. Continue logs an event, asks the review helper for an in-app review, and opens the
 * main screen once the review callback runs. Close logs a dismissal and opens the main screen at
 * once. Both paths end in openMainAndFinish, which replaces the whole task. The layout is drawn
 * edge to edge, so an insets listener moves the close button below the top bar and the continue
 * button above the bottom bar.
 */
package ai.fenribex.obdandroid.features.helpusgrow

import ai.fenribex.obdandroid.features.databinding.ActivityHelpUsGrowBinding
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.management.HelpUsGrowContinue
import ai.fenribex.obdandroid.management.HelpUsGrowDismiss
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.InAppReviewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.ClickConfirmHelper
import javax.inject.Inject
import app.resources.DimensionIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.ViewUtils

@AndroidEntryPoint
class HelpUsGrowActivity : Hilt_HelpUsGrowActivity<ActivityHelpUsGrowBinding>() {

    @Inject
    lateinit var ratingManager: InAppReviewHelper

    override fun getLayoutId(): Int = LayoutIds.activity_help_us_grow

    override fun onViewReady() {
        super.onViewReady()
        ClickConfirmHelper.setEdgeToEdge(this.window)
        // With decor fitting turned off, content draws behind the system bars, so the insets
        // listener below must supply the margins.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        binding.txtHelpUsGrowDesc.setStyledText(StringResources.msg_help_us_grow_desc)
        binding.continueBtn.setOnClickListener { onContinueClicked(this, it) }
        binding.closeBtn.setOnClickListener { onCloseClicked(this, it) }

        // The listener runs on each insets dispatch, so the margins follow bar size changes such
        // as rotation.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets -> applyInsetMargins(this, view, insets) }
    }

    private fun onContinueClicked(activity: HelpUsGrowActivity, view: View) {
        EventLogger.logEventWithTracking(HelpUsGrowContinue())
        // The main screen opens only after this callback runs, whatever the review outcome.
        activity.ratingManager.requestReview(activity) { result ->
            finishAfterRating(activity, result)
        }
    }

    /**
     * The result is not read; every outcome leads to the same navigation.
     */
    private fun finishAfterRating(activity: HelpUsGrowActivity, result: Any) {
        activity.openMainAndFinish()
    }

    private fun onCloseClicked(activity: HelpUsGrowActivity, view: View) {
        EventLogger.logEventWithTracking(HelpUsGrowDismiss())
        activity.openMainAndFinish()
    }

    private fun applyInsetMargins(activity: HelpUsGrowActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val closeParams = activity.binding.closeBtn.layoutParams as? ViewGroup.MarginLayoutParams
        val defaultMargin = ViewUtils.run { activity.getDimensionPixels(DimensionIds.x12dp) }
        // Status-bar height plus the default margin; for example, a 24px bar and a 36px margin
        // give a top margin of 60px.
        closeParams?.topMargin = systemBars.top + defaultMargin
        val continueParams = activity.binding.continueBtn.layoutParams as? ViewGroup.MarginLayoutParams
        continueParams?.bottomMargin = systemBars.bottom
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun openMainAndFinish() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task, this one
            // included, so MainActivity starts as the new root.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }
}
