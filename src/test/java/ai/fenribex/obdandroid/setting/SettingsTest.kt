/*
 * Follows one user path through settings in a single test: opening it from home, choosing mph in
 * the units dialog, then tapping the support and share rows. The chosen unit is checked twice, in
 * the stored preferences and in a speed command built from them. The two rows are checked by
 * unwrapping the chooser intent each one starts. The settings view is looked up once and reused,
 * so the units dialog must be closed before the rows beneath it are tapped.
 */
package ai.fenribex.obdandroid.setting

import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.setting.SettingFragment
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.eltonvs.obd.command.ObdRawResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Settings, opened from home's settings button: units, support e-mail and share. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Advances the main looper's clock by millis and runs what falls due in that time.
     */
    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    @Test
    fun changeSpeedUnitThenSupportMailAndShare() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3000)
        // Home opens the first-launch store offer on its own; that is another job.
        while (shadowOf(app).nextStartedActivity != null) Unit

        activity.findViewById<View>(R.id.btnSettings).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_host_container)!!
        // The screen navigation shows is the host's primary navigation fragment; when it is not
        // settings, the assert message names what opened instead.
        val setting = host.childFragmentManager.primaryNavigationFragment
        assertTrue("settings shown, got $setting", setting is SettingFragment)
        val settingView = setting!!.requireView()

        // Units: the speed row offers km/h and mph; the user picks mph.
        settingView.findViewById<View>(R.id.unitsSession).performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChangeUnitDialogFragment>().single()
        val units = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerUnits)
        // A spec of 0 (UNSPECIFIED) and a 1080 × 1920 layout give the list its row children, so
        // child 0 is the first row.
        units.measure(0, 0); units.layout(0, 0, 1080, 1920)
        val speedRow = units.getChildAt(0)
        assertEquals("Speed and distance", speedRow.findViewById<TextView>(R.id.txtUnitTitle).text.toString())
        val mph = speedRow.findViewById<TextView>(R.id.txtUnitSecond)
        assertEquals("mph", mph.text.toString())
        // The click stores the unit at once: the option is marked selected and the preference
        // holds it, with no confirm step.
        mph.performClick()
        assertTrue(mph.isSelected)
        val prefs = (activity as MainActivity).appPreferences
        assertEquals("mph", prefs.unitSpeed)
        // The speed command reads the stored unit: 100 km/h from the car is shown in mph.
        val speed = MetaSpeedCommand(prefs)
        assertEquals("mph", speed.defaultUnit)
        // 100 km/h × 0.621371 = 62.14 mph, shown with two decimals.
        assertEquals("62.14", speed.handleResponse(ObdRawResponse("41 0D 64", 0)).value)
        // Closing the dialog returns to the settings view, whose rows the next steps tap.
        dialog.requireView().findViewById<View>(R.id.imgClose).performClick()
        idle()

        // Support e-mail: a chooser around a mailto: to the app's support address.
        settingView.findViewById<View>(R.id.serviceSession).performClick()
        idle()
        // This is the intent the support row started, since the activities home started on its own
        // were drained at the start.
        val mailChooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mailChooser.action)
        val mail = mailChooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // Exactly one recipient, taken from the app's string resource.
        assertEquals(listOf(activity.getString(R.string.metaverse_suport_email)),
            mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // Share: a chooser around a plain-text send of the app's store page.
        settingView.findViewById<View>(R.id.shareSession).performClick()
        idle()
        val shareChooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shareChooser.action)
        val share = shareChooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The text is the store page address built from the package name, so it follows the
        // application id.
        assertEquals("http://play.google.com/store/apps/details?id=${app.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
