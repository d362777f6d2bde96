/*
 * Checks the live data screen in demo mode by driving it as a user would: home's button, the
 * separated and combined tabs, the sensor chooser, pause and the zoomed chart. openLiveData
 * reaches the screen by building home, then the activity from the intent that home's click
 * recorded. Sensors are chosen with pickSensor after a click opens the chooser. Readings come from
 * a timer on its own thread that posts to the main looper, so tick pairs real sleeps with looper
 * idles, and every assertion on chart entries follows one or more ticks. Entries are read straight
 * from the MPAndroidChart data sets.
 */
package ai.fenribex.obdandroid.livedata

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.NotConnectDialogFragment
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity
import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartZoomActivity
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView
import ai.fenribex.obdandroid.host.idle
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Live data in demo mode: from home's live data button, the separated tab takes two charts and a
 * sensor on each, and the combined tab four sensors on one chart; every tick adds each sensor's
 * reading to its chart; pause stops new entries.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataChartsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun twoChartsPlotTheirSensorsEveryTickUntilPaused() {
        val live = openLiveData().get()

        val charts = live.findViewById<LinearLayout>(ViewIds.linearSeparatedChart)
        // The separated tab starts with one chart; the "two" radio button adds a second.
        assertEquals(1, charts.childCount)
        live.findViewById<RadioButton>(id(live, "rbSeparatedChartTwo")).performClick()
        idle(500)
        assertEquals(2, charts.childCount)

        val names = (0..1).map { i ->
            val chart = charts.getChildAt(i) as SeparatedChartView
            // A click on a chart opens the sensor chooser for it. Rows 1 and 2 are picked, so the
            // two charts get different sensors, which the title check confirms.
            chart.performClick()
            pickSensor(live, i + 1)
            chart.chartTitle
        }
        assertTrue(names.toString(), names[0] != names[1])

        tick(); tick()
        // Entry counts after two ticks; the third tick must raise both.
        val counts = (0..1).map { entries(charts, it).size }
        (0..1).forEach { i ->
            // The chart's last point is the reading shown beside it.
            val shown = (charts.getChildAt(i) as SeparatedChartView).chartCurrentValue
            val points = entries(charts, i)
            assertTrue("chart $i: $points", points.isNotEmpty())
            // The first number in the shown text is compared, so "12.5 km/h" gives 12.5, which
            // must match the last point's y within 0.01.
            assertEquals(Regex("-?\\d+(\\.\\d+)?").find(shown)!!.value.toFloat(), points.last().y, 0.01f)
            // Each point lies right of the one before, and the chart shows the newest.
            assertTrue("chart $i: $points", points.zipWithNext().all { (a, b) -> a.x < b.x })
            val line = (charts.getChildAt(i) as ViewGroup).findViewById<LineChart>(id(app, "chartItemSeparated"))
            // The newest x must lie in the visible window, which starts at lowestVisibleX and
            // spans visibleXRangeMaximum.
            assertTrue("chart $i shows from ${line.lowestVisibleX}, newest ${points.last().x}",
                line.lowestVisibleX <= points.last().x && points.last().x <= line.lowestVisibleX + line.visibleXRangeMaximum)
        }
        tick()
        (0..1).forEach { i -> assertTrue("chart $i: a new entry a tick", entries(charts, i).size > counts[i]) }

        live.findViewById<View>(ViewIds.img_separated_chart_pause).performClick()
        // Counts at the moment of pause; two more ticks must leave them equal.
        val paused = (0..1).map { entries(charts, it).size }
        tick(); tick()
        assertEquals(paused, (0..1).map { entries(charts, it).size })
    }

    @Test
    fun combinedChartPlotsFourSensorsUntilPaused() {
        val live = openLiveData().get()
        // Page 1 is the combined tab; 1 s of idle lets the pager lay it out.
        live.findViewById<androidx.viewpager2.widget.ViewPager2>(id(live, "vpLiveData")).currentItem = 1
        idle(1000)
        listOf("linearCombineChartOne", "linearCombineChartTwo", "linearCombineChartThree", "linearCombineChartFour")
            .forEachIndexed { i, slot ->
                live.findViewById<View>(id(live, slot)).performClick()
                // Slot i gets row i, so the four slots take rows 0 to 3.
                pickSensor(live, i)
            }
        val chart = live.findViewById<LineChart>(id(live, "chartCombine"))
        tick(); tick()
        val sets = chart.data.dataSets
        assertEquals(4, sets.size)
        sets.forEachIndexed { i, set -> assertTrue("series $i: ${set.entries}", set.entryCount > 0) }
        val counts = sets.map { it.entryCount }
        live.findViewById<View>(id(live, "imgCombinedChartPause")).performClick()
        tick(); tick()
        assertEquals(counts, chart.data.dataSets.map { it.entryCount })

        // Zoom opens with the same four sensors.
        val names = { activity: android.app.Activity ->
            listOf("One", "Two", "Three", "Four").map {
                // The same ids name the four sensor labels on both the live screen and the zoom
                // screen.
                activity.findViewById<TextView>(id(activity, "txtCombinedChartSensorDisplayName$it")).text.toString()
            }
        }
        live.findViewById<View>(id(live, "imgCombinedChartZoomOut")).performClick()
        idle(500)
        // The zoom activity is built from the intent the click recorded.
        val zoomIntent = shadowOf(app).nextStartedActivity
        assertEquals(CombinedChartZoomActivity::class.java.name, zoomIntent?.component?.className)
        val zoom = Robolectric.buildActivity(CombinedChartZoomActivity::class.java, zoomIntent).setup().get()
        idle(500)
        assertEquals(names(live), names(zoom))
        // Four distinct names rule out one sensor repeated across the slots.
        assertEquals(4, names(zoom).toSet().size)
        // After a few readings the full-screen chart's visible range holds its newest entries.
        tick(); tick(); tick()
        val zoomChart = zoom.findViewById<LineChart>(id(zoom, "chartCombine"))
        // xMax is the newest x across all four data sets.
        val newest = zoomChart.data.xMax
        assertTrue(zoomChart.data.entryCount > 0)
        assertTrue("shows from ${zoomChart.lowestVisibleX}, newest $newest",
            zoomChart.lowestVisibleX <= newest && newest <= zoomChart.lowestVisibleX + zoomChart.visibleXRangeMaximum)
    }

    @Test
    fun notConnectedOffersToConnectOnEachReturn() {
        val live = openLiveData(demo = false)
        // singleOrNull gives null both when no offer is showing and when more than one is, so a
        // non-null result means exactly one.
        val offer = {
            live.get().supportFragmentManager.fragments.filterIsInstance<NotConnectDialogFragment>().singleOrNull { it.isShowing }
        }
        assertTrue(live.get().supportFragmentManager.fragments.toString(), offer() != null)
        // The user leaves the offer with back, then comes back to the screen.
        offer()!!.dialog!!.cancel()
        idle(500)
        // Cancelling the dialog, as back would, must leave no offer showing.
        assertEquals(null, offer())
        // Pausing and resuming the activity stands for returning to the screen, which must show
        // the offer again.
        live.pause().resume()
        idle(1000)
        assertTrue("offered again", offer() != null)
    }

    /** Home (in demo mode, as the app sets it, unless told otherwise); its live data button opens the live data screen. */
    private fun openLiveData(demo: Boolean = true): ActivityController<LiveDataActivity> {
        // Written before home is built, so home starts in demo mode. With demo false nothing is
        // written.
        if (demo) AppPreferences(app).connectType = ConnectType.DEMO
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Home gets 3 s of looper time to settle before its button is used.
        idle(3000)
        main.get().findViewById<View>(id(main.get(), "btnLiveData")).performClick()
        idle(1000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LiveDataActivity::class.java.name, next.component?.className)
        val live = Robolectric.buildActivity(LiveDataActivity::class.java, next).setup()
        idle(1000)
        // The controller is returned rather than the activity, so a test can drive the lifecycle.
        return live
    }

    /** In the open sensor chooser, taps the sensor at row [i]. */
    private fun pickSensor(live: LiveDataActivity, i: Int) {
        idle(1000)
        // last takes the most recently added chooser, the one just opened.
        val dialog = live.supportFragmentManager.fragments.filterIsInstance<ChooseSensorDialogFragment>().last()
        val list = dialog.requireView().findViewById<RecyclerView>(id(live, "recyclerSensors"))
        // The sensor list loads off the main thread after a short typing pause.
        for (wait in 1..20) {
            // Polls up to 20 times, 100 ms of real time and 100 ms of looper time each, so about 2
            // s at most, for more than two rows. After that it goes on regardless.
            if ((list.adapter?.itemCount ?: 0) > 2) break
            Thread.sleep(100)
            idle(100)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // A RecyclerView creates rows only once laid out; a fixed 1080 by 4000 layout creates the
        // top rows, so child i is row i counted from the top.
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(i).performClick()
        idle(500)
    }

    /**
     * Data set 0 of the chart in child i; a chart without a data set yields an empty list.
     */
    private fun entries(charts: ViewGroup, i: Int) =
        ((charts.getChildAt(i) as ViewGroup).findViewById<LineChart>(id(app, "chartItemSeparated")).data
            .getDataSetByIndex(0)?.entries ?: emptyList())

    /** The app's timer ticks once a second on its own thread; its value is posted to the main looper. */
    private fun tick() {
        // 1.1 s of real time lets at least one one-second tick happen. The two idles then run what
        // the tick posted, and whatever that posting schedules in turn.
        Thread.sleep(1100)
        idle(200)
        Thread.sleep(100)
        idle(200)
    }

    /**
     * Returns 0 for an unknown name, and findViewById then finds nothing.
     */
    private fun id(context: android.content.Context, name: String) =
        context.resources.getIdentifier(name, "id", context.packageName)
}
