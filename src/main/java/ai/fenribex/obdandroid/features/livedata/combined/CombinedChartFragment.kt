/*
 * Plots up to four OBD sensor readings as overlaid lines on one line chart, one slot per GridSize,
 * each slot with its own switch, sensor name, current value and lock icon. chartStates holds each
 * slot's chosen command and visibility and is read by every step: the timer observer asks the view
 * model to fetch commands for visible slots, and the items observer appends each matching response
 * to that slot's dataset. Selecting a sensor, toggling a switch and updating axes all go through
 * chartStates and the chart's datasets together. Slots can only be changed when the app is
 * purchased or the connection type is DEMO. setupChart must run before the data observers are
 * registered, because it installs the chart's empty LineData and fills chartStates.
 */
package ai.fenribex.obdandroid.features.livedata.combined

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.data.local.DefaultCommand
import ai.fenribex.obdandroid.features.databinding.FragmentCombinedChartBinding
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment
import ai.fenribex.obdandroid.features.livedata.CombineItem
import ai.fenribex.obdandroid.features.livedata.GridSize
import ai.fenribex.obdandroid.management.LivedataCombChooseSensorA
import ai.fenribex.obdandroid.management.LivedataCombChooseSensorB
import ai.fenribex.obdandroid.management.LivedataCombChooseSensorC
import ai.fenribex.obdandroid.management.LivedataCombChooseSensorD
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.launchDirectStore
import ai.fenribex.obdandroid.features.livedata.toChartValue
import javax.inject.Inject
import com.github.eltonvs.obd.command.ObdCommand
import cyvonix.ObdLiveViewModel
import app.offer.OfferTimer
import app.resources.Color2
import app.resources.FontIds
import app.resources.LayoutIds
import app.store.EditCarEvent
import app.store.StoreViewModel
import ai.fenribex.obdandroid.features.livedata.chartFillColor
import ai.fenribex.obdandroid.features.livedata.chartLineColor
import ai.fenribex.obdandroid.features.livedata.formatDecimal
import ai.fenribex.obdandroid.features.livedata.toGridSize

@AndroidEntryPoint
class CombinedChartFragment : Hilt_CombinedChartFragment<FragmentCombinedChartBinding>() {

    /**
     * Navigation event for the zoomed view; it holds a reference to the map passed in, which here
     * is chartStates itself, so later changes to the slots are visible through it.
     */
    data class CombinedChartZoomNavigation(val combineItemMap: HashMap<GridSize, CombineItem>) : EditCarEvent()

    companion object {
        fun newInstance() = CombinedChartFragment()
    }

    @Inject
    lateinit var timerManager: TimerManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var dsOfferManage: OfferTimer

    /**
     * Per-slot state keyed by GridSize, filled with one default entry per slot by initChartStates;
     * every visibility, axis and data decision reads from this map.
     */
    private val chartStates = HashMap<GridSize, CombineItem>()
    /**
     * Fragment-scoped view model that fetches commands and publishes responses; the zoom view
     * model is shared with the activity so the navigation event can be handled outside this
     * fragment.
     */
    private val chartViewModel: ObdLiveViewModel by viewModels()
    private val zoomViewModel: StoreViewModel by activityViewModels()
    /**
     * When false, incoming responses are dropped rather than queued, while the timer keeps
     * requesting data.
     */
    private var liveUpdating: Boolean = true

    /**
     * Appends one point to the dataset at index numberChart.value, then keeps only the newest part
     * of the line in view.
     */
    private fun addEntry(lineChart: LineChart, numberChart: GridSize, entry: Entry) {
        // Get the data
        val data = lineChart.data
        // If there are no data sets yet, create one for every chart
        if (data.dataSets.isEmpty()) {
            // On the first point, one dataset is created for every GridSize, each coloured from
            // its slot's value, so every slot's index exists from then on.
            GridSize.values().forEach {
                data.addDataSet(createLineDataSet(it.value))
            }
            // New datasets all start on the left axis, so the split is recomputed at once.
            updateAxisAlignment()
        }
        // If the index is still missing, one more dataset is appended at the end of the list.
        val dataSet = data.getDataSetByIndex(numberChart.value)
        if (dataSet == null) {
            data.addDataSet(createLineDataSet(numberChart.value))
        }
        // Add data entry to data set
        data.addEntry(entry, numberChart.value)
        // The chart data and then the chart must both be told of the change, or the new point is
        // not drawn.
        data.notifyDataChanged()
        // Notify the chart
        lineChart.notifyDataSetChanged()
        // Limit number of visible entries
        lineChart.setVisibleXRangeMaximum(6F)
        // Show the latest entry
        lineChart.moveViewToX(data.xMax)
    }

    /**
     * Builds a filled, smoothed line with no point circles, coloured by slot index; colours are
     * only set while the fragment is attached to an activity.
     */
    private fun createLineDataSet(index: Int): LineDataSet {
        // Create DataSet with empty values
        val dataSet = LineDataSet(null, "")
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.cubicIntensity = 0.2f
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.lineWidth = 1.8f
        activity?.let {
            dataSet.color = chartLineColor(it, index)
            dataSet.fillColor = chartFillColor(it, index)
        }
        dataSet.fillAlpha = 100
        dataSet.setDrawHorizontalHighlightIndicator(false)
        val lineData = LineData(dataSet)
        lineData.setValueTextSize(9F)
        lineData.setDrawValues(false)
        return dataSet
    }

    /**
     * Stores the inverse of the pause flag, so pausing stops the items observer from adding
     * points.
     */
    private fun setPaused(isPause: Boolean) {
        liveUpdating = !isPause
    }

    /**
     * Every slot starts with a DefaultCommand and hidden, which setChartVisible treats as having
     * no sensor chosen yet.
     */
    private fun initChartStates() {
        chartStates[GridSize.ONE] = CombineItem(DefaultCommand(), false, GridSize.ONE)
        chartStates[GridSize.TWO] = CombineItem(DefaultCommand(), false, GridSize.TWO)
        chartStates[GridSize.THREE] = CombineItem(DefaultCommand(), false, GridSize.THREE)
        chartStates[GridSize.FOUR] = CombineItem(DefaultCommand(), false, GridSize.FOUR)
    }

    /**
     * Shows or hides a slot's line, keeping chartStates, the switch and the dataset in step, then
     * rebalances the axes.
     */
    private fun setChartVisible(numberChart: GridSize, isVisible: Boolean) {
        val item = chartStates[numberChart]
        // Changes are only allowed in DEMO mode or when the app is purchased.
        val canUpdate = appPreferences.connectType == ConnectType.DEMO || billingClientManager.isAppPurchased

        if (item != null && canUpdate) {
            // if sensor is Default and showing, open dialog
            if (item.obdCommand is DefaultCommand && isVisible) {
                // Turning on a slot with no sensor opens the picker instead and returns without
                // syncing the switch; the slot only becomes visible when a sensor is picked and
                // onSensorSelected calls back here.
                showSensorDialog(numberChart)
                return
            }
            // item found
            chartStates[numberChart] = item.copy(isVisible = isVisible)
        }

        // Sync the switch state, only when it differs
        when (numberChart) {
            // Setting isChecked only when it differs avoids redundant writes when this is called
            // from the switch's own click handler.
            GridSize.ONE -> if (binding.switchCombinedChartOne.isChecked != isVisible) {
                binding.switchCombinedChartOne.isChecked = isVisible
            }
            GridSize.TWO -> if (binding.switchCombinedChartTwo.isChecked != isVisible) {
                binding.switchCombinedChartTwo.isChecked = isVisible
            }
            GridSize.THREE -> if (binding.switchCombinedChartThree.isChecked != isVisible) {
                binding.switchCombinedChartThree.isChecked = isVisible
            }
            GridSize.FOUR -> if (binding.switchCombinedChartFour.isChecked != isVisible) {
                binding.switchCombinedChartFour.isChecked = isVisible
            }
        }

        // Get the dataset of a sensor
        val dataSet = binding.chartCombine.data.getDataSetByIndex(numberChart.value)
        // The dataset may not exist yet if no point has been added, in which case only the state
        // and switch change.
        dataSet?.isVisible = isVisible

        updateAxisAlignment()
    }

    /**
     * Puts datasets on one or two axes: with exactly two visible slots, the lower-index visible
     * dataset uses the left axis and the other the right; any other count puts all visible ones on
     * the left and disables the right axis.
     */
    private fun updateAxisAlignment() {
        var chartVisibleCount = 0
        chartStates.forEach {
            if (it.value.isVisible) {
                chartVisibleCount++
            }
        }
        // E.g. slots ONE and THREE visible gives 2, so the right axis is on; with three visible it
        // stays off.
        val isTwoCharts = chartVisibleCount == 2

        binding.chartCombine.axisRight.isEnabled = isTwoCharts
        val lineData = binding.chartCombine.data
        val allSet = lineData.dataSets
        var leftAxisSet: Boolean = false
        allSet.forEachIndexed { index, dataSet ->
            val numberChart = index.toGridSize()?.let {
                chartStates[it]
            }
            if (numberChart?.isVisible == true) {
                // The first visible dataset sets leftAxisSet, so in the two-chart case the next
                // visible one is sent to the right axis and skips the left assignment.
                if (isTwoCharts && leftAxisSet) {
                    dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                    return@forEachIndexed
                }
                leftAxisSet = true
                dataSet.axisDependency = YAxis.AxisDependency.LEFT
            }
        }
    }

    /**
     * Stores the picked command as visible, logs a per-slot event with its name, shows the name,
     * then reuses setChartVisible to sync the switch, dataset and axes.
     */
    private fun onSensorSelected(numberChart: GridSize, obdCommand: ObdCommand) {
        val item = chartStates[numberChart]
        if (item != null) {
            chartStates[numberChart] = item.copy(obdCommand = obdCommand, isVisible = true)
        }
        // Falls back to an empty name if the slot is missing from chartStates.
        val obdCommandName = chartStates[numberChart]?.obdCommand?.name ?: ""
        val event = when (numberChart) {
            GridSize.ONE -> LivedataCombChooseSensorA(obdCommandName)
            GridSize.TWO -> LivedataCombChooseSensorB(obdCommandName)
            GridSize.THREE -> LivedataCombChooseSensorC(obdCommandName)
            GridSize.FOUR -> LivedataCombChooseSensorD(obdCommandName)
        }
        EventLogger.logEventWithTracking(event)
        setSensorDisplayName(numberChart, obdCommand.name)
        // Since the command is no longer a DefaultCommand, this call updates the state instead of
        // reopening the picker.
        setChartVisible(numberChart, true)
    }

    private fun setSensorDisplayName(numberChart: GridSize, sensorDisplayName: String) {
        when (numberChart) {
            GridSize.ONE -> binding.txtCombinedChartSensorDisplayNameOne.text = sensorDisplayName
            GridSize.TWO -> binding.txtCombinedChartSensorDisplayNameTwo.text = sensorDisplayName
            GridSize.THREE -> binding.txtCombinedChartSensorDisplayNameThree.text = sensorDisplayName
            GridSize.FOUR -> binding.txtCombinedChartSensorDisplayNameFour.text = sensorDisplayName
        }
    }

    /**
     * The picker's callback captures numberChart so the chosen command goes to the slot that
     * opened it; nothing is shown when the fragment has no activity.
     */
    private fun showSensorDialog(numberChart: GridSize) {
        val dialog = ChooseSensorDialogFragment.newInstance(true)
        dialog.onSensorSelected = {
            onSensorSelected(numberChart, it)
        }

        activity?.supportFragmentManager?.let { manager ->
            dialog.show(manager, dialog.tag)
        }
    }

    /**
     * Re-runs the lock update on each purchase state change for the fragment's lifecycle.
     */
    private fun observeBillingState() {
        billingClientManager.appPurchasedLiveData.observe(this) {
            updateLockVisibility(it)
        }
    }

    /**
     * A null purchase state counts as not purchased; the slots are locked only when not purchased
     * and not in DEMO mode.
     */
    private fun updateLockVisibility(isPurchased: Boolean?) {
        val isLocked = isPurchased != true && appPreferences.connectType != ConnectType.DEMO

        // Update the visibility of the lock images
        val visibility = if (isLocked) View.VISIBLE else View.GONE
        // Locked slots show the lock icon, disable their switch and hide their value text;
        // unlocked slots do the reverse.
        binding.imgCombinedChartLockOne.visibility = visibility
        binding.imgCombinedChartLockTwo.visibility = visibility
        binding.imgCombinedChartLockThree.visibility = visibility
        binding.imgCombinedChartLockFour.visibility = visibility

        // Disable or enable switches based on the lock state
        binding.switchCombinedChartOne.isEnabled = !isLocked
        binding.switchCombinedChartTwo.isEnabled = !isLocked
        binding.switchCombinedChartThree.isEnabled = !isLocked
        binding.switchCombinedChartFour.isEnabled = !isLocked

        // Show or hide value TextViews based on the lock state
        val valueVisibility = if (isLocked) View.GONE else View.VISIBLE
        binding.txtCombinedChartValueOne.visibility = valueVisibility
        binding.txtCombinedChartValueTwo.visibility = valueVisibility
        binding.txtCombinedChartValueThree.visibility = valueVisibility
        binding.txtCombinedChartValueFour.visibility = valueVisibility
    }

    /**
     * Configures the chart as a non-interactive display and resets its data and slot state; it
     * must run before anything calls addEntry, which reads lineChart.data.
     */
    fun setupChart() {
        with(binding.chartCombine) {
            minOffset = 0F
            extraBottomOffset = 0F
            extraRightOffset = 0F

            // No description text
            description.isEnabled = false

            // Disable touch gestures
            setTouchEnabled(false)

            // Touch, drag, scale and pinch are all off, so the view is moved only by moveViewToX
            // in addEntry.
            setDragEnabled(false)
            // Disable scaling
            setScaleEnabled(false)

            // The same colour is used for the background and the x grid lines, so those lines
            // blend into the background; the x axis is disabled as well.
            val colorCode = ContextCompat.getColor(context, Color2.color_bg_item_separated)
            // Set an alternative background color
            setBackgroundColor(colorCode)
            setDrawGridBackground(false)

            // If false, x- and y-axis can be scaled separately
            setPinchZoom(false)

            // Customize X axis
            with(xAxis) {
                setDrawGridLines(true)
                gridColor = colorCode
                isEnabled = false
            }

            // Customize Y axis
            with(axisLeft) {
                typeface = ResourcesCompat.getFont(context, FontIds.sf_pro_display_regular)
                // Label count
                setLabelCount(6, false)
                textColor = ContextCompat.getColor(context, Color2.color_live_data_title)
                textSize = 12F
                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(context, Color2.color_line_chart_separated)
            }

            // Disable the right axis
            with(axisRight) {
                typeface = ResourcesCompat.getFont(context, FontIds.sf_pro_display_regular)
                // Label count
                setLabelCount(6, false)
                textColor = ContextCompat.getColor(context, Color2.color_live_data_title)
                textSize = 12F
                // The right axis starts off and is only turned on by updateAxisAlignment when
                // exactly two slots are visible.
                isEnabled = false
                setDrawGridLines(false)
                gridColor = ContextCompat.getColor(context, Color2.color_line_chart_separated)
            }

            // Disable the legend
            legend.isEnabled = false

            // Animate both axes
            animateXY(2000, 2000)
            // An empty LineData with no datasets makes the first addEntry call create every slot's
            // dataset.
            data = LineData()
            invalidate()
        }
        // Resets every slot to the default hidden state, so a second call clears chosen sensors.
        initChartStates()
    }

    override fun getLayoutId(): Int =
        LayoutIds.fragment_combined_chart

    fun setChartValueText(numberChart: GridSize, value: Float) {
        // Shows the same float value that was plotted for the slot.
        val valueText = "${value.formatDecimal()}"
        when (numberChart) {
            GridSize.ONE -> binding.txtCombinedChartValueOne.text = valueText
            GridSize.TWO -> binding.txtCombinedChartValueTwo.text = valueText
            GridSize.THREE -> binding.txtCombinedChartValueThree.text = valueText
            GridSize.FOUR -> binding.txtCombinedChartValueFour.text = valueText
        }
    }

    /**
     * Registers the purchase observer and all click handlers, sets up the chart, then starts the
     * data and timer observers; the chart setup comes before the observers so addEntry finds
     * non-null chart data.
     */
    override fun onInitListeners() {
        super.onInitListeners()

        // Observe the billing state
        observeBillingState()

        // region Registers click listeners
        // If the app is not purchased and not in demo mode, we need to show the store
        with(binding) {
            linearCombineChartOne.setOnClickListener {
                // A locked slot opens the store with the current offer day instead of the sensor
                // picker; the other three slot rows repeat this check.
                if (!billingClientManager.isAppPurchased &&
                    appPreferences.connectType != ConnectType.DEMO
                ) {
                    activity?.launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManage.currentOfferDay()
                    )
                    return@setOnClickListener
                }
                showSensorDialog(GridSize.ONE)
            }
            linearCombineChartTwo.setOnClickListener {
                if (!billingClientManager.isAppPurchased &&
                    appPreferences.connectType != ConnectType.DEMO
                ) {
                    activity?.launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManage.currentOfferDay()
                    )
                    return@setOnClickListener
                }
                showSensorDialog(GridSize.TWO)
            }
            linearCombineChartThree.setOnClickListener {
                if (!billingClientManager.isAppPurchased &&
                    appPreferences.connectType != ConnectType.DEMO
                ) {
                    activity?.launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManage.currentOfferDay()
                    )
                    return@setOnClickListener
                }
                showSensorDialog(GridSize.THREE)
            }
            linearCombineChartFour.setOnClickListener {
                if (!billingClientManager.isAppPurchased &&
                    appPreferences.connectType != ConnectType.DEMO
                ) {
                    activity?.launchDirectStore(
                        dsCondition = "inapp",
                        dsDiscount = dsOfferManage.currentOfferDay()
                    )
                    return@setOnClickListener
                }
                showSensorDialog(GridSize.FOUR)
            }
        }

        // endregion

        with(binding) {
            // region registers the on check change value

            // Show/Hide the line chart
            switchCombinedChartOne.setOnClickListener {
                // The switch's isChecked has already changed when the click arrives, so it is
                // passed as the wanted visibility.
                setChartVisible(GridSize.ONE, switchCombinedChartOne.isChecked)
            }

            switchCombinedChartTwo.setOnClickListener {
                setChartVisible(GridSize.TWO, switchCombinedChartTwo.isChecked)
            }

            switchCombinedChartThree.setOnClickListener {
                setChartVisible(GridSize.THREE, switchCombinedChartThree.isChecked)
            }

            switchCombinedChartFour.setOnClickListener {
                setChartVisible(GridSize.FOUR, switchCombinedChartFour.isChecked)
            }
            // endregion

            // region Pause & Zoom Out click listeners
            imgCombinedChartPause.setOnClickListener {
                // The selected state of the button marks pause: after the click, selected true
                // means paused.
                val isPaused = imgCombinedChartPause.isSelected
                imgCombinedChartPause.isSelected = !isPaused
                setPaused(!isPaused)
            }
            imgCombinedChartZoomOut.setOnClickListener {
                with(zoomViewModel) {
                    // Sends the whole slot map, including hidden slots, to the zoom view.
                    navigate(CombinedChartZoomNavigation(chartStates))
                }
            }
            // endregion

            // Configure the chart view
            setupChart()

            // region Registers sensor data observers
            // Receive live data from the view model
            chartViewModel.items.observe(this@CombinedChartFragment) { item ->
                val result = item.obdResponse
                // Responses that arrive while paused are discarded, so paused time leaves no
                // points.
                if (result != null && liveUpdating) {
                    val time = item.time

                    chartStates.forEach {
                        val numberChart = it.key
                        val state = it.value

                        // Check if the live data is matching with the obdCommand that is set up for this chart.
                        if (state.obdCommand == item.obdCommand && state.isVisible) {
                            val lineChart = binding.chartCombine
                            // Get the data from the dataset
                            val dataSet = lineChart.data.getDataSetByIndex(numberChart.value)

                            // If some of the earlier entries of the chart are missing, fill them with zero
                            if (dataSet != null && dataSet.entryCount < time) {
                                // Fills gaps with zeros: with 3 entries and time 7, points at x 4,
                                // 5 and 6 get value 0 before the real point at 7; nothing is
                                // filled when the dataset does not exist yet.
                                for (i in dataSet.entryCount + 1 until time) {
                                    val entry = Entry(i.toFloat(), 0f)
                                    addEntry(binding.chartCombine, numberChart, entry)
                                }
                            }
                            // Convert the sensor result to the float value to display on the chart
                            val value = result.value.toChartValue()

                            // Create new entry
                            val entry = Entry(time.toFloat(), value)
                            // The real point is added after the filler so x values stay in order.
                            addEntry(binding.chartCombine, numberChart, entry)
                            // Refresh chart
                            binding.chartCombine.invalidate()

                            // Update the numberView
                            this@CombinedChartFragment.setChartValueText(numberChart, value)
                        }
                    }
                }
            }

            // Handle the loop timer
            timerManager.timeLiveData.observe(this@CombinedChartFragment) { count ->
                if ((count != null && count != 0)) {

                    // Only visible slots are fetched, in chartStates' iteration order.
                    val combineItemMap = linkedMapOf<GridSize, CombineItem>()
                    chartStates.forEach {
                        if (it.value.isVisible) {
                            combineItemMap[it.key] = it.value
                        }
                    }
                    // With no visible slot, no fetch is made for this tick.
                    if (combineItemMap.isEmpty()) return@observe

                    // A null or zero count is skipped above, so the tick count is always non-null
                    // and non-zero here.
                    chartViewModel.fetchCommands(
                        count!!,
                        combineItemMap
                    )
                }
            }
            // endregion
        }
    }
}
