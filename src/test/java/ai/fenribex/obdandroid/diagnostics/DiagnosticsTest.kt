package ai.fenribex.obdandroid.diagnostics

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsActivity
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsBottomSheetDialog
import ai.fenribex.obdandroid.features.faultcodes.FaultCodesActivity
import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameActivity
import ai.fenribex.obdandroid.host.idle
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Diagnostics and freeze frame in demo mode, from the screens the home buttons open: the read
 * runs modes 03/07/0A through the view model and lists the demo car's codes with descriptions;
 * the freeze frame lists the demo car's mode 02 values.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun click(root: View, idName: String) {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val view = root.findViewById<View>(id)
        assertTrue("$idName shown", view != null && view.isShown)
        view.performClick()
        idle(700)
    }

    private fun dialogRoot(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .last().dialog!!.window!!.decorView

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun screenTexts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 4000)
        return texts(root)
    }

    @Test
    fun readListsFaultCodesWithDescriptions() {
        AppPreferences(app).connectType = ConnectType.DEMO
        val diagnostics = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        idle(1500)
        // Read tab: Read, then the bottom sheet's automatic Read.
        click(diagnostics.window.decorView, "actionBtn")
        click(dialogRoot(diagnostics), "btnDoAction")
        val next = okOpensTheList(diagnostics)
        val faultCodes = Robolectric.buildActivity(FaultCodesActivity::class.java, next).setup().get()
        idle(1000)
        val shown = screenTexts(faultCodes)
        assertTrue(shown.toString(), shown.contains("P0133"))
        assertTrue(shown.toString(), shown.contains("OBD II: O2 Sensor Circuit Slow Response (Bank 1 Sensor 1)"))
        assertTrue(shown.toString(), shown.any { it.startsWith("Confirmed DTCs - ( 3 )") })
    }

    @Test
    fun readGoesOnAcrossARotation() {
        AppPreferences(app).connectType = ConnectType.DEMO
        val controller = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup()
        idle(1500)
        click(controller.get().window.decorView, "actionBtn")
        click(dialogRoot(controller.get()), "btnDoAction")
        // The screen is recreated mid-run: the restored dialogs still follow the run to its end.
        val diagnostics = controller.recreate().get()
        okOpensTheList(diagnostics)
        assertTrue(diagnostics.supportFragmentManager.fragments.none { it is DiagnosticsBottomSheetDialog })
    }

    private fun okOpensTheList(diagnostics: FragmentActivity): Intent {
        // The progress reaches the screen through IO hops: let real time pass until OK shows.
        val ok = app.resources.getIdentifier("txtOK", "id", app.packageName)
        for (i in 0 until 300) {
            if (dialogRoot(diagnostics).findViewById<View>(ok).isShown) break
            Thread.sleep(20)
            idle(100)
        }
        // The diagnosing dialog shows done; OK opens the list.
        click(dialogRoot(diagnostics), "txtOK")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FaultCodesActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun freezeFrameListsModeTwoValues() {
        AppPreferences(app).connectType = ConnectType.DEMO
        val freezeFrame = Robolectric.buildActivity(FreezeFrameActivity::class.java).setup().get()
        // The demo car answers each mode 02 command after 1.5 s of real time, on Default.
        var shown = screenTexts(freezeFrame)
        for (i in 0 until 30) {
            if (shown.contains("0C")) break
            Thread.sleep(100)
            idle(100)
            shown = screenTexts(freezeFrame)
        }
        assertTrue(shown.toString(), shown.contains("0C"))
        // PID 02: the code that stored the freeze frame.
        assertTrue(shown.toString(), shown.contains("02") && shown.any { it.startsWith("P0301") })
    }
}
