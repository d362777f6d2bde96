/*
 * Checks three small behaviours, each from a fresh activity: the store screen reacting to the
 * network going and coming back, the exit question home asks on back, and the mode-switch tooltip
 * home shows only once. The network is driven through Robolectric's connectivity shadow, by
 * changing the active network info and then calling the registered callbacks by hand. home builds
 * MainActivity, lets it settle and drains the activities it starts on its own. Later reads of
 * started activities then see only what the test causes.
 */
package ai.fenribex.obdandroid.setting

import ai.fenribex.obdandroid.customviews.nonetwork.NoNetworkActivity
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.base.dialog.ExitAppFragment
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.setting.StoreActivity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.tooltip.ToolTipKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The small screens: no network on the store, the exit question on home, a tooltip shown once. */
@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun home(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3000)
        // Home opens the first-launch store offer on its own; that is another job.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return activity
    }

    @Test
    fun storeOpensNoNetworkWhenTheNetworkDropsAndItClosesWhenItReturns() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network present at the start is kept to pass to the callbacks, and its info is kept
        // to restore later.
        val network: Network = cm.activeNetwork!!
        val networkInfo = cm.activeNetworkInfo
        Robolectric.buildActivity(StoreActivity::class.java).setup()
        idle()
        // Draining leaves only the no-network start for the read below.
        while (shadowOf(app).nextStartedActivity != null) Unit

        // The network drops.
        shadowOf(cm).setActiveNetworkInfo(null)
        // The info is cleared before the callbacks run, so any check they make sees no network;
        // the list is copied so the loop never walks a list that changes under it.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, started.component!!.className)
        // Built from the started intent, as the system would start it.
        val noNetwork = Robolectric.buildActivity(NoNetworkActivity::class.java, started).setup().get()
        idle()
        assertFalse(noNetwork.isFinishing)

        // It returns.
        shadowOf(cm).setActiveNetworkInfo(networkInfo)
        // Same order as the drop: the restored info first, then onAvailable, after which the
        // no-network screen must have finished itself.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network) }
        idle()
        assertTrue(noNetwork.isFinishing)
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val activity = home()
        // Each call presses back and returns the view of the single exit dialog; single also fails
        // if an earlier exit dialog is still present.
        fun ask(): View {
            activity.onBackPressed()
            idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitAppFragment>().single()
            return dialog.requireView()
        }
        ask().findViewById<View>(R.id.txtDialogCancel).performClick()
        idle()
        // Cancel removes the dialog, and home stays open.
        assertTrue(activity.supportFragmentManager.fragments.none { it is ExitAppFragment })
        assertFalse(activity.isFinishing)

        ask().findViewById<View>(R.id.txtDialogExit).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeTooltipShowsOnce() {
        val first = home()
        // The tooltip is a dialog, so it is the shadow's latest dialog right after home opens.
        val tip = ShadowDialog.getLatestDialog()
        assertNotNull("the mode switch's tooltip is shown", tip)
        assertEquals(first.getString(R.string.switch_mode_tooltip),
            tip.findViewById<TextView>(R.id.txtToolTipText).text.toString())
        // The key is already marked as shown while the tooltip is on screen, before it is closed.
        assertTrue(first.appPreferences.isShowed(ToolTipKey.SWITCH.name))
        tip.findViewById<View>(R.id.imgToolTipClose).performClick()
        assertFalse(tip.isShowing)

        // Home again: no tooltip this time.
        home()
        // The latest dialog is still the first tooltip, so the second home showed no dialog at
        // all.
        assertSame(tip, ShadowDialog.getLatestDialog())
    }
}
