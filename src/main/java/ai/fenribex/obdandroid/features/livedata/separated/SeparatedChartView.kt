/*
 * A custom Android view that plots one OBD sensor's readings as a scrolling, filled line chart, or
 * shows the reading as text when the response carries no raw data. Once attached to a window, it
 * gets the LivedataViewModel from the view tree and observes two streams. Timer ticks ask the view
 * model to update the chart for the current non-default command. Item updates are dropped unless
 * the view is started and the update belongs to the current command, and the rest become chart
 * points. showSensor picks the command and resets the display, and detaching cancels the view
 * model's updates.
 */
package ai.fenribex.obdandroid.features.livedata.separated

import com.github.eltonvs.obd.command.ObdCommand
import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.data.local.DefaultCommand
import ai.fenribex.obdandroid.features.databinding.ItemSeparatedBinding
import ai.fenribex.obdandroid.features.livedata.GridSize
import livedata.LivedataViewModel
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.FontIds
import app.resources.StringResources
import ai.fenribex.obdandroid.features.livedata.toChartValue
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import javax.inject.Inject
import repo.CarRepository

class SeparatedChartView : Hilt_SeparatedChartView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private var binding: ItemSeparatedBinding? = null

    private var viewModel: LivedataViewModel? = null

    @Inject
    lateinit var timerManager: TimerManager

    @Inject
    lateinit var repository: CarRepository

    /**
     * Updates whose command is not equal to this one are ignored, and while it is null onTimeTick
     * does nothing.
     */
    var obdCommandCurrent: ObdCommand? = null

    /**
     * Gates only onValueUpdate; onTimeTick still asks the view model for updates while this is
     * false.
     */
    private var started = false

    /**
     * Every point handed to the chart, including zero fillers, is also appended here.
     */
    private val entries = mutableListOf<Entry>()

    /**
     * Each setter below pushes its value into the inflated layout; before inflation the binding is
     * null and only the field is stored.
     */
    var chartTitle = ""
        set(value) {
            field = value
            binding?.txtItemSeparatedTitle?.text = field
        }

    var chartUnit = ""
        set(value) {
            field = value
            binding?.txtItemSeparatedUnit?.text = field
        }

    var chartCurrentValue = ""
        set(value) {
            field = value
            binding?.txtItemSeparatedValue?.text = field
        }

    /**
     * Text colours change at once, but the line and fill read this value only when createDataSet
     * builds a new data set.
     */
    var chartLineColor = Color.WHITE
        set(value) {
            field = value
            binding?.txtItemSeparatedValue?.setTextColor(value)
            binding?.txtItemSeparatedValueStr?.setTextColor(value)
            binding?.txtItemSeparatedUnit?.setTextColor(value)
        }

    /**
     * Read only in createDataSet, so a new drawable shows after the chart is cleared and the next
     * point creates a fresh data set.
     */
    var chartFillDrawable: Drawable? = ContextCompat.getDrawable(context, DrawableIds.bg_chart_blue)

    /**
     * Passed unchanged to the view model's updateChart on every tick.
     */
    var numberChart: GridSize = GridSize.ONE


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initBinding()
    }


    /**
     * Adds one point to data set 0, creating that set on first use. The visible range is then
     * capped at 6 x units and scrolled to the newest x, so with xMax 10 the view spans 4 to 10.
     */
    private fun appendEntry(lineChart: LineChart, entry: Entry) {
        (lineChart.data as LineData).also {
            if (it.getDataSetByIndex(0) == null) {
                it.addDataSet(createDataSet())
            }
            it.addEntry(entry, 0)
            it.notifyDataChanged()
            lineChart.notifyDataSetChanged()
            lineChart.setVisibleXRangeMaximum(6F)
            lineChart.moveViewToX(it.xMax)
        }
    }

    /**
     * The line and fill colour come from chartLineColor at the moment of creation.
     */
    private fun createDataSet(): LineDataSet {
        return LineDataSet(null, "").also { set ->
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.cubicIntensity = 0.2f
            set.setDrawFilled(true)
            set.setDrawCircles(false)
            set.lineWidth = 1.8f
            set.color = chartLineColor
            set.fillColor = chartLineColor
            set.fillDrawable = chartFillDrawable
            // The alpha runs on a 0 to 255 scale, so 100 draws the fill partly transparent.
            set.fillAlpha = 100
            set.setDrawHorizontalHighlightIndicator(false)
            LineData(set).also { dataSet ->
                dataSet.setValueTextSize(9f)
                dataSet.setDrawValues(false)
            }
        }
    }

    /**
     * configureChart must run here because appendEntry and onValueUpdate cast the chart's data to
     * LineData, and that cast needs the empty LineData installed by configureChart.
     */
    private fun initBinding() {
        binding = ItemSeparatedBinding.inflate(LayoutInflater.from(context), this, true)
        configureChart()
    }

    /**
     * A response with empty raw data switches the view to text mode. Any other response is
     * converted with toChartValue and plotted at model.time.
     */
    private fun onValueUpdate(view: SeparatedChartView, model: LivedataViewModel.ItemModel) {

        if (model.obdResponse == null) {
            return
        }

        if (!view.started) {
            return
        }
        if (model.obdCommand != view.obdCommandCurrent) {
            return
        }

        // An empty raw response hides the chart and shows the formatted value as plain text.
        if (model.obdResponse!!.rawResponse.value.isEmpty()) {
            view.chartCurrentValue = ""
            view.binding?.apply {
                chartItemSeparated.visibility = GONE
                txtItemSeparatedValueStr.visibility = VISIBLE
                txtItemSeparatedValueStr.text = model.obdResponse!!.formattedValue
            }
        } else {
            view.chartCurrentValue = model.obdResponse!!.formattedValue
            view.binding?.apply {
                chartItemSeparated.visibility = VISIBLE
                txtItemSeparatedValueStr.visibility = GONE
                // This is null until the first point has been plotted after a clear, so no zero
                // filling happens before the first reading.
                val last = (chartItemSeparated.data as LineData).let { data ->
                    data.getDataSetByIndex(0)
                }

                if (last != null) {
                    // When the last plotted x is 3 and model.time is 6, zero entries go at x
                    // = 4 and 5 before the reading at 6, so the line has no gaps.
                    if (last.xMax.toInt() < model.time) {
                        // Fill the skipped time slots with zero values
                        for (i in (last.xMax.toInt() + 1) until model.time) {
                            val e = Entry(i.toFloat(), 0f)
                            view.entries.add(e)
                            view.appendEntry(chartItemSeparated, e)
                        }
                    }
                }

                val entry = Entry(model.time.toFloat(), model.obdResponse!!.formattedValue.toChartValue())
                view.entries.add(entry)
                view.appendEntry(chartItemSeparated, entry)
                // Redraws the chart with the appended points.
                chartItemSeparated.invalidate()
            }

        }
    }

    /**
     * Turns each timer tick into a chart update request for the current sensor.
     */
    private fun onTimeTick(view: SeparatedChartView, time: Int?) {
        val cmd = view.obdCommandCurrent ?: return

        // Skip update for the default command
        if (cmd is DefaultCommand) {
            return
        }

        // A null tick is skipped.
        view.viewModel?.updateChart(time ?: return, view.numberChart, cmd)
    }

    /**
     * clearValues removes the data sets but keeps the LineData object, so the next appendEntry
     * builds a new data set 0.
     */
    fun clearChart() {
        chartCurrentValue = ""
        binding?.chartItemSeparated?.clearValues()
    }

    /**
     * Sets up a passive chart: touch, drag and zoom are off, the x axis is hidden, and only the
     * left y axis shows labels outside the chart.
     */
    fun configureChart() {
        binding?.apply {
            chartItemSeparated.setMinOffset(0f)
            chartItemSeparated.setExtraBottomOffset(0f)
            chartItemSeparated.setExtraRightOffset(0f)
            chartItemSeparated.setBackgroundColor(Color.TRANSPARENT)
            chartItemSeparated.description.isEnabled = false
            chartItemSeparated.setTouchEnabled(false)
            chartItemSeparated.isDragEnabled = false
            chartItemSeparated.setScaleEnabled(false)
            chartItemSeparated.setNoDataText("")
            chartItemSeparated.setPinchZoom(false)
            chartItemSeparated.setDrawGridBackground(false)
            val xAxis = chartItemSeparated.xAxis

            xAxis.setDrawGridLines(true)

            xAxis.setGridColor(
                ContextCompat.getColor(
                    chartItemSeparated.context,
                    Color2.color_line_chart_separated
                )
            )
            xAxis.isEnabled = false

            val yAxis = chartItemSeparated.axisLeft

            yAxis.typeface = (
                ResourcesCompat.getFont(
                    context,
                    FontIds.sf_pro_display_regular
                )
            )
            // Asks for up to six y labels without forcing exactly six.
            yAxis.setLabelCount(6, false)
            yAxis.textColor = (ContextCompat.getColor(chartItemSeparated.context, Color2.color_live_data_title))
            yAxis.textSize = 12f
            yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            yAxis.setDrawGridLines(true)
            yAxis.setGridColor(
                ContextCompat.getColor(
                    chartItemSeparated.context,
                    Color2.color_line_chart_separated
                )
            )

            chartItemSeparated.axisRight.isEnabled = false
            chartItemSeparated.legend.isEnabled = false

            // Animates both axes over 2000 ms each.
            chartItemSeparated.animateXY(2000, 2000)

            // An empty LineData instead of null keeps the LineData casts in the update path valid.
            val emptyData = LineData()
            chartItemSeparated.setData(emptyData)
            chartItemSeparated.invalidate()
        }
    }

    /**
     * start, stop and setStart only set the flag that onValueUpdate checks.
     */
    fun stop() {
        started = false
    }

    fun start() {
        started = true
    }

    fun setStart(start: Boolean) {
        started = start
    }

    /**
     * The flag is set first and the chart is cleared before the command is switched. A
     * DefaultCommand leaves the chart empty and shows the prompt to pick a sensor; any other
     * command uses its name as the title.
     */
    fun showSensor(sensor: ObdCommand, isStart: Boolean) {
        started = isStart
        clearChart()
        chartUnit = sensor.defaultUnit
        obdCommandCurrent = sensor
        if (sensor is DefaultCommand) {
            chartCurrentValue = ""
            chartTitle = resources.getString(StringResources.msg_tap_here_to_select_sensors)
            binding?.chartItemSeparated?.clearValues()
        } else {
            chartTitle = sensor.name
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // checkNotNull throws IllegalStateException when no ViewModelStoreOwner is found in the
        // view tree. Views under the same owner receive the same view model instance.
        viewModel = ViewModelProvider(checkNotNull(findViewTreeViewModelStoreOwner()))[LivedataViewModel::class.java]
        // Both observers are registered only when a lifecycle owner is found, and they stay tied
        // to that owner's lifecycle.
        findViewTreeLifecycleOwner()?.also { lifecycleOwner ->
            viewModel?.itemLiveData?.observe(lifecycleOwner) { onValueUpdate(this, it) }
            timerManager.timeLiveData.observe(lifecycleOwner) { onTimeTick(this, it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the view model's pending updates before the reference is dropped.
        viewModel?.cancelUpdate()
        viewModel = null
    }

    companion object
}
