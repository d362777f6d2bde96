/*
 * Walks every premium button a free user can reach from home, through the real screens under
 * Robolectric. It checks that each button starts the default direct store with the expected
 * condition extra. Each entry of the button list pairs a name with a lambda that reaches the
 * button, either by opening a screen with open or by using a tab or sheet on home, plus the
 * expected condition. The entries run one by one against the same home and drain the
 * started-activity queue after every tap, so each entry starts from the state the earlier ones
 * left. Outcomes are collected as text, so a single assertion reports every button at once.
 */
package ai.fenribex.obdandroid.store

import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.host.tapRipple
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Every premium button, on the screen the user reaches from home, opens the default direct store. */
@RunWith(RobolectricTestRunner::class)
class PremiumButtonsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Advances the main looper in 100 ms slices with 10 ms of real sleep between them, so work
     * from other threads can reach it; the default of 1000 ms is ten slices.
     */
    private fun idle(millis: Long = 1000) {
        for (t in 0 until millis step 100) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
    }

    /**
     * Drains the application shadow's started-activity queue. generateSequence stops at the first
     * null, so this lists every start since the last drain, oldest first.
     */
    private fun startedIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The view of that id in the topmost dialog fragment holding it, else on the screen. */
    private fun view(activity: FragmentActivity, id: Int): View {
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        // Dialogs are gathered depth-first and reversed, so the latest one wins. A dialog with no
        // window yet is skipped, and the activity itself is searched last.
        return dialogs(activity.supportFragmentManager).reversed()
            .firstNotNullOfOrNull { it.dialog?.window?.decorView?.findViewById<View>(id) } ?: activity.findViewById(id)
    }

    /** Taps [button] on home and sets up the screen it starts. */
    private fun open(home: Activity, button: Int): FragmentActivity {
        home.findViewById<View>(button).performClick()
        idle()
        // single fails unless the tap started exactly one screen.
        val intent = startedIntents().single()
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle(2000) }
    }

    @Test
    fun everyPremiumButtonOpensTheDirectStore() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3000)
        startedIntents() // home's own first-launch offer is another job
        assertNotEquals(ConnectType.DEMO, home.appPreferences.connectType)

        // Each entry holds a name for the report, a lambda that reaches the button and returns it,
        // and the condition the store should receive. Nothing opens until an entry's lambda runs
        // in list order.
        val buttons: List<Triple<String, () -> View, String>> = listOf(
            Triple("home", { view(home, R.id.btnPremium) }, "inapp"),
            Triple("dashboard", { view(open(home, R.id.btnDashboard), R.id.btnPremium) }, "inapp"),
            Triple("diagnostics", { view(open(home, R.id.btnDiagnostic), R.id.btnPremium) }, "inapp"),
            Triple("live data", { view(open(home, R.id.btnLiveData), R.id.imgLiveDataPremium) }, "inapp"),
            Triple("freeze frame", { view(open(home, R.id.btnFreezeFrame), R.id.imgFreezeFramePremium) }, "inapp"),
            Triple("garage", {
                home.findViewById<View>(R.id.btnExpand).performClick(); idle()
                view(open(home, R.id.btnMyGarage), R.id.imgListMyGaragePremium)
            }, "inapp"),
            Triple("settings", { home.findViewById<View>(R.id.btnSettings).performClick(); idle(); view(home, R.id.imgGoPremium) }, "inapp"),
            Triple("units", { view(home, R.id.unitsSession).performClick(); idle(); view(home, R.id.imgPremium) }, "unit"),
            Triple("style your car", {
                // A second home is built for this entry, and its launch-time start is drained so
                // that only the store's start is read later.
                val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                idle(2000); startedIntents()
                tapRipple(view(again, R.id.btnStyleYourCar))
                idle()
                view(again, R.id.btnPremium)
            }, "inapp"),
        )
        val results = buttons.map { (name, reach, _) ->
            val button = runCatching(reach).getOrElse { return@map "$name: not reached ($it)" }
            // && stops early, so a hidden or zero-size button is never clicked. performClick is
            // true only when a click listener ran.
            val tapped = button.isShown && button.width > 0 && button.height > 0 && button.performClick()
            idle()
            // Null when the tap started nothing or several screens, which then reports as null
            // null.
            val store = startedIntents().singleOrNull()
            "$name: " + if (tapped) "${store?.component?.className} ${store?.getStringExtra("KEY_DS_CONDITION")}" else "not tappable (${button.width}x${button.height}, shown ${button.isShown})"
        }
        // Builds the expected lines in the same format, one per button, so a mismatch shows every
        // outcome in one diff.
        assertEquals(buttons.map { "${it.first}: ${DirectStoreOneActivity::class.java.name} ${it.third}" }, results)
    }
}
