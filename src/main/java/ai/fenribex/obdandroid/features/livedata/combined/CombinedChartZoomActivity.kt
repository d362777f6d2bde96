/*
 * Shows up to four OBD sensor series together on one full-screen line chart that is fed with live
 * samples while the screen is open. Items come from the launching intent through
 * CombinedChartZoomBundle and are kept in itemsByNumberChart, keyed by grid slot. Each slot's
 * GridSize.value is also the index of its data set in the chart. Timer ticks ask the view model to
 * fetch the visible commands, and each response that comes back through viewModel.items is
 * appended to the matching series by onDataUpdated. setupChart must run before anything reads
 * chart.data, because it installs the empty LineData that the other methods use.
 */
package ai.fenribex.obdandroid.features.livedata.combined

import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.ActivityCombinedChartZoomBinding
import ai.fenribex.obdandroid.features.livedata.CombineItem
import ai.fenribex.obdandroid.features.livedata.GridSize
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import ai.fenribex.obdandroid.features.livedata.toChartValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import cyvonix.ObdLiveViewModel
import ai.fenribex.obdandroid.features.livedata.chartLineColor
import ai.fenribex.obdandroid.features.livedata.toGridSize
import ai.fenribex.obdandroid.features.livedata.formatDecimal

@AndroidEntryPoint
class CombinedChartZoomActivity :
    Hilt_CombinedChartZoomActivity<ActivityCombinedChartZoomBinding>() {
        companion object

        private val viewModel by viewModels<ObdLiveViewModel>()
        /**
         * Cleared by the pause button. While it is false, incoming samples are dropped in
         * onDataUpdated rather than queued. After resuming, the gap is filled with zero entries by
         * the padding step.
         */
        private var playing = true
        /**
         * Holds one item per grid slot. If the intent carries two items for the same slot, the
         * later one overwrites the earlier.
         */
        private val itemsByNumberChart: HashMap<GridSize, CombineItem> = HashMap()

        @Inject
        lateinit var timerManager: TimerManager

        @Inject
        lateinit var combinedChartZoomBundle: CombinedChartZoomBundle

        override fun getLayoutId(): Int = R.layout.activity_combined_chart_zoom

        override fun onViewReady() {
            super.onViewReady()
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_bg_chart_zoom)

            // The map is filled before setupChart and the listeners are set up, because the
            // per-item loop and the tick observer both read it.
            combinedChartZoomBundle.getItemsFromIntent(this).forEach {
                itemsByNumberChart[it.numberChart] = it
            }
            setupChart()

            // The button's selected state doubles as the pause flag: selecting it pauses the
            // chart, and deselecting it resumes.
            binding.imgCombinedChartPause.setOnClickListener {
                val isSelected = binding.imgCombinedChartPause.isSelected
                binding.imgCombinedChartPause.isSelected = !isSelected
                setPaused(!isSelected)
            }
            binding.imgCombinedChartZoomOut.setOnClickListener { finish() }

            // This runs right after setupChart, when the chart data holds no data sets yet. The
            // index lookup in setSeriesVisible therefore finds nothing to hide, and only the axis
            // setup is updated. The sets themselves are created later by addEntry.
            itemsByNumberChart.entries.forEach { (numberChart, item) ->
                setSeriesVisible(
                    numberChart,
                    item.isVisible
                )
                setSensorName(numberChart, item.obdCommand.name)
            }

            viewModel.items.observe(this) {
                onDataUpdated(it)
            }

            timerManager.timeLiveData.observe(this) {
                // A null tick and tick 0 are skipped, and nothing is fetched while no item is
                // visible.
                if (it == null || it == 0) return@observe
                val visibleItems =
                    itemsByNumberChart.filter { it.value.isVisible }
                if (visibleItems.isEmpty()) return@observe
                // Only visible items are fetched, so hidden slots receive no samples.
                viewModel.fetchCommands(it, visibleItems)
            }
        }

        private fun setPaused(isPause: Boolean) {
            playing = !isPause
        }

        private fun setSeriesVisible(
            numberChart: GridSize,
            isVisible: Boolean
        ) {
            // Looks the series up by slot value, so it depends on the data set order that addEntry
            // creates. If that index does not exist yet, set is null and nothing changes.
            val set = binding.chartCombine.data.getDataSetByIndex(numberChart.value)
            set?.isVisible = isVisible
            updateAxisSides()
        }

        // With exactly two visible series the second one is drawn against the right axis.
        private fun updateAxisSides() {
            val visibleCount = itemsByNumberChart.entries.count { it.value.isVisible }
            val useDualAxes = visibleCount == 2
            binding.chartCombine.axisRight.isEnabled = useDualAxes
            // Records whether a visible series has already taken the left axis. For example, with
            // ONE and THREE visible, ONE goes LEFT and THREE goes RIGHT. With one, three or four
            // visible, every series stays LEFT.
            var rightAssigned = false

            binding.chartCombine.data.dataSets.forEachIndexed { index, dataSet ->
                val item = itemsByNumberChart[index.toGridSize()] ?: return@forEachIndexed
                if (!item.isVisible) return@forEachIndexed
                if (useDualAxes && rightAssigned) {
                    dataSet.axisDependency = com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT
                } else {
                    dataSet.axisDependency = com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT
                    rightAssigned = true
                }
            }
        }

        private fun onDataUpdated(itemModel: ObdLiveViewModel.ItemModel) {
            // Responses without a value are ignored, and so are all samples while paused.
            itemModel.obdResponse ?: return
            if (!playing) return
            val chart = binding.chartCombine
            val time = itemModel.time
            val displayValue = itemModel.obdResponse.formattedValue
            val entries = itemsByNumberChart.entries
            // A command shown in several slots is added to each visible one.
            entries.forEach { (chartNumber, combinedItem) ->
                if (combinedItem.obdCommand != itemModel.obdCommand) return@forEach
                if (!combinedItem.isVisible) return@forEach
                val set = (chart.data as? LineData)?.getDataSetByIndex(chartNumber.value)
                // time is compared with the entry count, not with the last x value. With 3 entries
                // and time 7, zeros are added at x = 4, 5 and 6 before the real value at 7.
                if (set != null && set.entryCount < time) {
                    // Pad the series with zero entries up to the current tick.
                    (set.entryCount + 1 until time).forEach { t ->
                        val temp = Entry(t.toFloat(), 0f)
                        addEntry(chart, chartNumber, temp)
                    }
                }
                // The formatted response text is turned back into a float for plotting, and the
                // same float drives the value label.
                val floatValue = displayValue.toChartValue()
                val entry = Entry(time.toFloat(), floatValue)
                addEntry(chart, chartNumber, entry)
                chart.invalidate()

                setValueText(chartNumber, floatValue)
            }
        }

        private fun addEntry(
            lineChart: LineChart,
            numberChart: GridSize,
            entry: Entry
        ) {
            val lineData: LineData = lineChart.data
            // On the first entry, every GridSize slot gets its own data set in the order of
            // GridSize.values(), so later lookups by GridSize.value find the set for that slot.
            // Axis sides are reassigned afterwards because sets now exist.
            if (lineData.dataSets.isEmpty()) {
                GridSize.values().forEach { gridSize ->
                    val dataSet = createDataSet(gridSize.value)
                    lineData.addDataSet(dataSet)
                }
                updateAxisSides()
            }
            val index = numberChart.value
            // Covers a slot whose index is past the sets created above.
            if (lineData.getDataSetByIndex(index) == null) {
                val dataSet = createDataSet(index)
                lineData.addDataSet(dataSet)
            }
            lineData.addEntry(entry, index)
            lineData.notifyDataChanged()

            lineChart.notifyDataSetChanged()
            // Shows at most 6 x units and scrolls to the total entry count summed over all sets in
            // lineData.
            lineChart.setVisibleXRangeMaximum(6f)
            lineChart.moveViewToX(lineData.getEntryCount().toFloat())
        }

        private fun createDataSet(
            index: Int
        ): LineDataSet {
            // Every series starts on the left axis, and updateAxisSides moves one to the right
            // only when exactly two are visible. The color depends only on the index, so each slot
            // keeps a fixed color.
            val set = LineDataSet(null, "")
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            set.cubicIntensity = 0.2f
            set.setDrawFilled(false)
            set.setDrawCircles(false)
            set.axisDependency = com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT
            set.lineWidth = 1.8f
            set.color = chartLineColor(this, index)
            set.fillAlpha = 100
            set.setDrawValues(false)
            val data = LineData(set)
            data.setValueTextSize(9f)
            data.setDrawValues(false)
            return set
        }

        fun setupChart() {
            binding.chartCombine.setMinOffset(0f)
            binding.chartCombine.setExtraBottomOffset(0f)
            binding.chartCombine.setExtraRightOffset(0f)
            binding.chartCombine.description.isEnabled = false
            // Touch, drag and scaling are all off, so the view only follows new data through
            // moveViewToX in addEntry.
            binding.chartCombine.setTouchEnabled(false)

            binding.chartCombine.isDragEnabled = false
            binding.chartCombine.setScaleEnabled(false)

            val color = ContextCompat.getColor(binding.chartCombine.context, R.color.color_bg_item_separated)
            binding.chartCombine.setBackgroundColor(color)
            binding.chartCombine.setBackgroundColor(color)
            binding.chartCombine.setPinchZoom(false)
            binding.chartCombine.setDrawGridBackground(false)
            val xAxis = binding.chartCombine.xAxis
            xAxis.setDrawAxisLine(true)
            xAxis.gridColor = color
            // The x axis is hidden; x values are only tick counts used for positioning.
            xAxis.isEnabled = false

            val yAxisLeft = binding.chartCombine.axisLeft
            yAxisLeft.typeface =
                ResourcesCompat.getFont(binding.chartCombine.context, R.font.sf_pro_display_regular)
            yAxisLeft.setLabelCount(6, false)
            yAxisLeft.textColor =
                ContextCompat.getColor(binding.chartCombine.context, R.color.color_live_data_title)
            yAxisLeft.textSize = 12f
            yAxisLeft.setDrawAxisLine(true)
            yAxisLeft.gridColor =
                ContextCompat.getColor(binding.chartCombine.context, R.color.color_line_chart_separated)

            val yAxisRight = binding.chartCombine.axisRight
            yAxisRight.typeface =
                ResourcesCompat.getFont(binding.chartCombine.context, R.font.sf_pro_display_regular)
            yAxisRight.setLabelCount(6, false)
            yAxisRight.textColor =
                ContextCompat.getColor(binding.chartCombine.context, R.color.color_live_data_title)
            yAxisRight.textSize = 12f
            // Starts hidden and is shown by updateAxisSides only while exactly two series are
            // visible.
            yAxisRight.isEnabled = false
            yAxisRight.setDrawAxisLine(false)
            yAxisRight.gridColor =
                ContextCompat.getColor(binding.chartCombine.context, R.color.color_line_chart_separated)

            binding.chartCombine.legend.isEnabled = false
            binding.chartCombine.animateXY(2000, 2000)

            // Starts with no data sets; addEntry creates them when the first sample arrives.
            val data = LineData()
            binding.chartCombine.data = data
            binding.chartCombine.invalidate()
        }

        fun setSensorName(numberChart: GridSize, name: String) {
            // Each grid slot writes to its own name label in the layout.
            when(numberChart) {
                GridSize.ONE -> binding.txtCombinedChartSensorDisplayNameOne.text = name
                GridSize.TWO -> binding.txtCombinedChartSensorDisplayNameTwo.text = name
                GridSize.THREE -> binding.txtCombinedChartSensorDisplayNameThree.text = name
                GridSize.FOUR -> {
                    binding.txtCombinedChartSensorDisplayNameFour.text = name
                }
            }
        }

        fun setValueText(numberChart: GridSize, value: Float) {
            // The label shows the value after formatDecimal, not the raw chart value.
            val text = value.formatDecimal()
            // Each grid slot writes to its own value label, next to its name label.
            when(numberChart) {
                GridSize.ONE -> binding.txtCombinedChartValueOne.text = text
                GridSize.TWO -> binding.txtCombinedChartValueTwo.text = text
                GridSize.THREE -> binding.txtCombinedChartValueThree.text = text
                GridSize.FOUR -> {
                    binding.txtCombinedChartValueFour.text = text
                }
            }
        }
    }
