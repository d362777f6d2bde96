/*
 * Walks the settings rows reached from home's settings button and checks what each does beyond its
 * own screen. Unit choices are stored in the app preferences and read back by the OBD commands and
 * the fuel gauge, a language choice recreates the activity in that locale, the instruction pages
 * cover each connection type, and the FAQ and privacy rows start chooser intents. Every test
 * starts with openSettings, which builds MainActivity into controller, drains the activities it
 * starts on its own and returns the settings fragment. Lists are forced through a measure and a
 * tall layout with laidOut, because a RecyclerView has no row children until it is laid out; rows
 * are then picked by child index.
 */
package ai.fenribex.obdandroid.setting

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.AirIntakeTempCommand
import ai.fenribex.obdandroid.data.local.EngineCoolantTempCommand
import ai.fenribex.obdandroid.data.local.MassAirFlow1Command
import ai.fenribex.obdandroid.data.local.MaxMAF50Command
import ai.fenribex.obdandroid.data.local.MetaBarometricPressureCommand
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBleFragment
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionBluetoothFragment
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionFragment
import ai.fenribex.obdandroid.features.connection.ui.instruction.InstructionWifiFragment
import ai.fenribex.obdandroid.features.dashboard.OdometerBinder
import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.setting.SettingFragment
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.github.eltonvs.obd.command.ObdRawResponse
import com.google.android.material.tabs.TabLayout
import com.skydoves.expandablelayout.ExpandableLayout
import com.zeugmasolutions.localehelper.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The other settings rows: every unit kind, language, connection instructions, FAQ and privacy. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    /**
     * A plain Application is enough here: it is used to read started activities and strings.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Kept as a field because the language test asks it for the activity again after recreation.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due, one second by
     * default.
     */
    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Home, then its settings button: the settings screen's view. */
    private fun openSettings(): SettingFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(3000)
        // Home opens the first-launch store offer on its own; that is another job.
        while (shadowOf(app).nextStartedActivity != null) Unit
        controller.get().findViewById<View>(R.id.btnSettings).performClick()
        idle()
        // Home hosts navigation in fragment_host_container, and the screen navigation shows is
        // that host's primary navigation fragment; the cast fails if settings did not open.
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_host_container)!!
        return host.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    /**
     * A measure spec of 0 is UNSPECIFIED, and a 1080 × 4000 px layout is tall enough for every row
     * to get a child view, so the child index equals the row position.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    private fun unitRows(activity: MainActivity): RecyclerView {
        // The units dialog lives in the activity's fragment manager; single fails if it is missing
        // or if an earlier one was never removed.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChangeUnitDialogFragment>().single()
        return dialog.requireView().findViewById<RecyclerView>(R.id.recyclerUnits).laidOut()
    }

    /**
     * getChildAt gives null for a row that was not laid out, which fails the test here.
     */
    private fun RecyclerView.option(row: Int, option: Int): TextView =
        getChildAt(row).findViewById(option)

    @Test
    fun everyUnitKindIsStoredAndAppliedByTheCommands() {
        val setting = openSettings()
        val activity = controller.get()
        setting.requireView().findViewById<View>(R.id.unitsSession).performClick()
        idle()
        var rows = unitRows(activity)
        assertEquals("Fuel consumption", rows.option(1, R.id.txtUnitTitle).text.toString())
        // Row 0 is speed, so rows 1 to 4 are consumption, pressure, flow and temperature; each
        // click stores its choice at once, with no confirm step.
        rows.option(1, R.id.txtUnitThird).performClick()   // MPG
        rows.option(2, R.id.txtUnitSecond).performClick()  // psi
        rows.option(3, R.id.txtUnitSecond).performClick()  // kg/hour
        rows.option(4, R.id.txtUnitSecond).performClick()  // Fahrenheit
        val prefs: AppPreferences = activity.appPreferences
        assertEquals(listOf("MPG", "psi", "kg/hour", "Fahrenheit"),
            listOf(prefs.unitFuelConsumption, prefs.unitPressure, prefs.unitFlow, prefs.unitTemperature))

        // The commands read the stored units: 90 °C, 30 °C, 100 kPa, 10 g/s and at most 100 g/s from the car.
        assertEquals("194.0", EngineCoolantTempCommand(prefs).handleResponse(ObdRawResponse("41 05 82", 0)).value)
        // Fahrenheit is °C × 9 / 5 + 32: 90 °C gives 194.0 above, and 30 °C gives 86.0 here.
        assertEquals("86.0", AirIntakeTempCommand(prefs).handleResponse(ObdRawResponse("41 0F 46", 0)).value)
        val baro = MetaBarometricPressureCommand(prefs)
        assertEquals("psi", baro.defaultUnit)
        // 100 kPa × 0.145 is about 14.50 psi, printed with two decimals.
        assertEquals("14.50", baro.handleResponse(ObdRawResponse("41 33 64", 0)).value)
        // 10 g/s × 3600 s / 1000 = 36 kg/hour, and the 100 g/s maximum becomes 360 the same way.
        assertEquals("36.00", MassAirFlow1Command(prefs).handleResponse(ObdRawResponse("41 10 03 E8", 0)).value)
        assertEquals("360.00", MaxMAF50Command(prefs).handleResponse(ObdRawResponse("41 50 0A 00 00 00", 0)).value)
        // The consumption unit labels the dashboard's fuel gauge.
        val gauge = ThirdOdometerView(activity)
        // A fresh gauge rather than the dashboard's, so only the binder's use of the stored unit
        // string is checked.
        OdometerBinder.bindFuelConsumption(gauge, null, prefs.unitFuelConsumption)
        assertEquals("MPG", gauge.getMetricText())

        // Opened again, the dialog marks the stored choices.
        activity.supportFragmentManager.fragments.filterIsInstance<ChangeUnitDialogFragment>().single()
            .requireView().findViewById<View>(R.id.imgClose).performClick()
        idle()
        // Reopened from the same settings view, a new dialog is bound, so its selected marks must
        // come from what was stored.
        setting.requireView().findViewById<View>(R.id.unitsSession).performClick()
        idle()
        rows = unitRows(activity)
        assertTrue(rows.option(1, R.id.txtUnitThird).isSelected)
        assertTrue(rows.option(4, R.id.txtUnitSecond).isSelected)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun choosingALanguageStoresItAndRecreatesInThatLocale() {
        val setting = openSettings()
        val before = controller.get()
        // The fr-rFR qualifier starts the device in French, so choosing English is a real change
        // of locale.
        assertEquals("fr", before.resources.configuration.locales[0].language)
        setting.requireView().findViewById<View>(R.id.languageSession).performClick()
        idle()
        // Unlike the units dialog, the language chooser is a child of the settings fragment.
        val chooser = setting.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = chooser.requireView().findViewById<RecyclerView>(R.id.recycler_view).laidOut()
        // Only the languages the app ships strings for: the system's and English.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_item).text.toString() }
        assertEquals(listOf("System default", "English"), names)
        // Child 1 is English; the choice is marked here and is checked as applied only after the
        // chooser closes.
        list.getChildAt(1).findViewById<View>(R.id.ll_item).performClick()
        chooser.requireView().findViewById<View>(R.id.btn_close).performClick()
        idle()

        // Read through the old instance: the stored language must be visible there as well.
        assertEquals("en", before.appPreferences.language)
        assertEquals("en", LocaleHelper.getLocale(app).language)
        // After recreation the controller hands back a new instance, which assertNotSame requires,
        // and that instance must carry the English configuration.
        val after = controller.get()
        assertNotSame(before, after)
        assertEquals("en", after.resources.configuration.locales[0].language)
    }

    @Test
    fun instructionsShowEachConnectionType() {
        val setting = openSettings()
        setting.requireView().findViewById<View>(R.id.instructionSession).performClick()
        idle()
        // The settings fragment's parent is the navigation host, whose primary navigation fragment
        // is whatever screen navigation shows now.
        val nav = setting.parentFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue("instructions shown, got $nav", nav is InstructionFragment)
        val view = nav!!.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tabConnectTypes)
        assertEquals(listOf("Bluetooth", "BLE", "Wi-Fi"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The expand icon opens every step, on every page.
        view.findViewById<View>(R.id.imgToggleExpand).performClick()
        idle()
        val pager = view.findViewById<ViewPager2>(R.id.vpInstruction)
        val pages = listOf(InstructionBluetoothFragment::class.java, InstructionBleFragment::class.java,
            InstructionWifiFragment::class.java)
        // Tabs are selected in order from 0 to 2, and each must move the pager to the same index.
        pages.forEachIndexed { position, page ->
            tabs.getTabAt(position)!!.select()
            idle()
            assertEquals(position, pager.currentItem)
            // ViewPager2's fragment adapter keeps off-screen pages below the resumed state, so the
            // single resumed child is the page on view; single fails if there are none or several.
            val shown = nav.childFragmentManager.fragments.single { it.isResumed }
            assertEquals(page, shown.javaClass)
            // Step 1 tells where the port is.
            val step1 = shown.requireView().findViewById<ExpandableLayout>(R.id.step1)
            assertTrue(step1.isExpanded)
            // Compared with the string resource, so the check follows the test's locale.
            assertEquals(app.getString(R.string.step1_content),
                step1.secondLayout.findViewById<TextView>(R.id.txtHowToStep1All).text.toString())
        }
    }

    @Test
    fun faqAndPrivacyOpenTheirLinks() {
        val settingView = openSettings().requireView()
        // Each row must start a chooser that wraps a view intent for its own link.
        listOf(R.id.faqSession to "https://company.example/obd2-faq",
            R.id.privacyPolicySession to "http://company.example/privacy-policy/").forEach { (row, url) ->
            settingView.findViewById<View>(row).performClick()
            idle()
            // Read once per row, so each pass sees only the intent its own click started; if the
            // row started nothing, this is null and the next line fails.
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(url, link.dataString)
        }
    }
}
