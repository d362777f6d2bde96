/*
 * Shows one to four live sensor charts stacked in a linear container, with a radio group choosing
 * how many are shown. chartItems and the container's children are kept in step by index: every add
 * or remove changes both at the same position. Counts above one are gated: two needs an unlock
 * flag, a purchase or demo mode, and three and four need a purchase or demo mode. When a gate
 * blocks a choice, updateRadioButtons puts the selection back to match the current count. Tapping
 * a chart opens a sensor chooser, and the pause image starts or stops every chart together.
 */
package ai.fenribex.obdandroid.features.livedata.separated

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentSeparatedChartBinding
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity
import ai.fenribex.obdandroid.features.livedata.SeparatedItem
import ai.fenribex.obdandroid.management.LiveDataPauseData
import ai.fenribex.obdandroid.management.LivedataSepChartChooseNumber
import ai.fenribex.obdandroid.management.LivedataSepChartChooseSensor

import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import app.offer.OfferTimer
import app.helpers.launchDirectStore
import app.resources.DimensionIds
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

import ai.fenribex.obdandroid.features.livedata.GridSize
import ai.fenribex.obdandroid.features.livedata.chartFillDrawable
import ai.fenribex.obdandroid.features.livedata.chartLineColor
import ai.fenribex.obdandroid.features.livedata.toGridSize

import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger

import ai.fenribex.obdandroid.features.connection.model.ConnectType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import livedata.LivedataViewModel

import com.github.eltonvs.obd.command.ObdCommand

@AndroidEntryPoint
class SeparatedChartFragment :
    Hilt_SeparatedChartFragment<ai.fenribex.obdandroid.features.databinding.FragmentSeparatedChartBinding>() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dsOfferManage: OfferTimer

    /**
     * Item i corresponds to child view i of linearSeparatedChart, and its size is the chart count
     * that updateRadioButtons reflects.
     */
    private val chartItems: MutableList<SeparatedItem> = mutableListOf()
    private val viewModel by activityViewModels<LivedataViewModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_separated_chart
    }

    companion object {
        fun newInstance(): SeparatedChartFragment {
            return SeparatedChartFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared together because chartItems lives on the fragment and would otherwise
        // outlast the views it mirrors when the view is recreated.
        binding.linearSeparatedChart.removeAllViews()
        chartItems.clear()
    }

    override fun onInitListeners() {
        super.onInitListeners()
        observeBillingState()
        // When the view-model flag becomes true, the second option loses its icon and becomes
        // selected.
        viewModel.flagLiveData.observe(this, ::onUnlockChanged)
        binding.rgSeparatedChartCount.setOnCheckedChangeListener { radioGroup, i ->
            onChartCountChecked(radioGroup, i)
        }

        // Set after the listener is attached, so a change of checked state here runs
        // onChartCountChecked, which creates the first chart when none exist.
        binding.rbSeparatedChartOne.isChecked = true

        binding.imgSeparatedChartPause.setOnClickListener {
            onPauseClicked(it)
        }
    }

    private fun addChartView(index: Int) {
        val chartView = SeparatedChartView(binding.linearSeparatedChart.context)
        chartView.chartTitle = getString(StringResources.msg_tap_here_to_select_sensors)
        chartView.chartCurrentValue = ""
        // The index picks the grid size, line colour and fill; an index with no GridSize mapping
        // falls back to ONE.
        chartView.numberChart = index.toGridSize() ?: GridSize.ONE
        chartView.chartLineColor = chartLineColor(binding.linearSeparatedChart.context, index)
        chartView.chartFillDrawable = chartFillDrawable(binding.linearSeparatedChart.context, index)
        chartView.setOnClickListener {
            onChartClicked(chartView, it)
        }
        // Inserting at the same index keeps the view aligned with the chartItems entry added just
        // before it.
        binding.linearSeparatedChart.addView(chartView, index)
    }

    private fun onChartClicked(chartView: SeparatedChartView, clickedView: View) {
        showSensorChooser(chartView)
    }

    private fun onUnlockChanged(unlockR: Boolean?) {
        // Null and false are ignored; checking the button fires the count listener, which then
        // takes the two-chart path.
        if (unlockR == true) {
            binding.rbSeparatedChartTwo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            binding.rbSeparatedChartTwo.isChecked = true
        }
    }

    private fun onChartCountChecked(radioGroup: RadioGroup, id: Int) {
        // Captured before any chart is added or removed; the three and four branches grow from
        // this number.
        val childCount = binding.linearSeparatedChart.childCount
        EventLogger.logEventWithTracking(LivedataSepChartChooseNumber())
        when (id) {
            ViewIds.rbSeparatedChartOne -> {
                val count = chartItems.size
                if (count > 1) {
                    // Removal runs from the last index down so lower indices stay valid: with 4
                    // charts it removes 3, 2, then 1.
                    for (i in count - 1 downTo 1) {
                        chartItems.removeAt(i)
                        binding.linearSeparatedChart.removeViewAt(i)
                    }
                } else if (chartItems.isEmpty()) {
                    chartItems.add(SeparatedItem(""))
                    addChartView(0)
                }
            }

            ViewIds.rbSeparatedChartTwo -> {
                if (!appPreferences.isUnlockSeparateChartTwo && appPreferences.connectType != ConnectType.DEMO
                    && !billingClientManager.isAppPurchased()
                ) {
                    val liveDataActivity = activity as? LiveDataActivity
                    liveDataActivity?.showDirectStoreHalf()
                    // Re-checks the button matching chartItems.size, for example one again, so the
                    // blocked option does not stay selected.
                    updateRadioButtons()
                } else {
                    setChartCountTwo()
                }
            }

            ViewIds.rbSeparatedChartThree -> {
                // Unlike two, the unlock flag does not apply here; only a purchase or demo mode
                // allows three charts.
                if (!billingClientManager.isAppPurchased() && appPreferences.connectType != ConnectType.DEMO) {
                    activity?.let {
                        it.launchDirectStore(
                            dsCondition = "inapp",
                            dsDiscount = dsOfferManage.currentOfferDay()
                        )
                    }
                    updateRadioButtons()
                } else {
                    val count = chartItems.size
                    if (count > 3) {
                        for (i in count - 1 downTo 3) {
                            chartItems.removeAt(i)
                            binding.linearSeparatedChart.removeViewAt(i)
                        }
                    } else {
                        // Grows from the current child count: with 1 chart it adds charts at
                        // indices 1 and 2, and with exactly 3 it does nothing.
                        val size = childCount
                        if (size < 3) {
                            for (i in size until 3) {
                                chartItems.add(SeparatedItem(""))
                                addChartView(i)
                            }
                        }
                    }
                }
            }

            ViewIds.rbSeparatedChartFour -> {
                if (!billingClientManager.isAppPurchased() && appPreferences.connectType != ConnectType.DEMO) {
                    activity?.let {
                        it.launchDirectStore(
                            dsCondition = "inapp",
                            dsDiscount = dsOfferManage.currentOfferDay()
                        )
                    }
                    updateRadioButtons()
                } else {
                    // This branch only grows the list, since four is the maximum: with 2 charts it
                    // adds indices 2 and 3.
                    if (chartItems.size < 4) {
                        for (i in childCount until 4) {
                            chartItems.add(SeparatedItem(""))
                            addChartView(i)
                        }
                    }
                }
            }
        }
    }

    private fun onPauseClicked(view: View) {
        EventLogger.logEventWithTracking(LiveDataPauseData())
        // The image's selected state is the pause flag; selected means paused.
        val isPause = binding.imgSeparatedChartPause.isSelected
        binding.imgSeparatedChartPause.isSelected = !isPause
        setPaused(!isPause)
    }

    private fun observeBillingState() {
        billingClientManager.appPurchasedLiveData.observe(this, ::onBillingPurchased)
    }

    private fun onBillingPurchased(isPurchased: Boolean?) {
        // When there is no purchase outside demo mode, icons are shown: a play icon on two unless
        // it is unlocked, and locks on three and four. A purchase does not clear them here.
        if (isPurchased != true && appPreferences.connectType != ConnectType.DEMO) {
            context?.let { ctx ->
                binding.rbSeparatedChartTwo.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    if (!appPreferences.isUnlockSeparateChartTwo) {
                        ContextCompat.getDrawable(
                            ctx,
                            DrawableIds.ic_btn_play
                        )
                    } else {
                        null
                    },
                    null
                )
                binding.rbSeparatedChartTwo.setPadding(
                    resources.getDimensionPixelOffset(DimensionIds.x10dp), 0,
                    resources.getDimensionPixelOffset(DimensionIds.x10dp), 0
                )
                binding.rbSeparatedChartThree.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(
                        ctx,
                        DrawableIds.ic_lock_pro
                    ), null
                )
                binding.rbSeparatedChartThree.setPadding(
                    resources.getDimensionPixelOffset(DimensionIds.x14dp), 0,
                    resources.getDimensionPixelOffset(DimensionIds.x14dp), 0
                )
                binding.rbSeparatedChartFour.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(
                        ctx,
                        DrawableIds.ic_lock_pro
                    ), null
                )
                binding.rbSeparatedChartFour.setPadding(
                    resources.getDimensionPixelOffset(DimensionIds.x14dp), 0,
                    resources.getDimensionPixelOffset(DimensionIds.x14dp), 0
                )
            }
        }
    }

    /**
     * Trims to two from the top down, or grows from the current child count up to two; with
     * exactly two nothing changes.
     */
    private fun setChartCountTwo() {
        val count = chartItems.size
        if (count > 2) {
            for (i in count - 1 downTo 2) {
                chartItems.removeAt(i)
                binding.linearSeparatedChart.removeViewAt(i)
            }
        } else {
            val size = binding.linearSeparatedChart.childCount
            if (size < 2) {
                for (i in size until 2) {
                    chartItems.add(SeparatedItem(""))
                    addChartView(i)
                }
            }
        }
    }

    private fun showSensorChooser(separatedChartView: SeparatedChartView) {
        EventLogger.logEventWithTracking(LivedataSepChartChooseSensor())
        val dialog = ChooseSensorDialogFragment.newInstance(false)
        // The callback keeps the tapped chart, so the chosen sensor goes to the chart that was
        // clicked.
        dialog.onSensorSelected = {
            applySensorCommand(separatedChartView, it)
        }
        activity?.let { dialog.show(it.supportFragmentManager, dialog.tag) }
    }

    private fun applySensorCommand(view: SeparatedChartView, command: ObdCommand) {
        // A new sensor starts drawing at once unless the charts are paused.
        view.showSensor(command, !binding.imgSeparatedChartPause.isSelected)
    }

    fun setPaused(isPause: Boolean) {
        val childCount = binding.linearSeparatedChart.childCount
        // Only SeparatedChartView children are touched; any other child is skipped.
        for (i in 0 until childCount) {
            val view = binding.linearSeparatedChart.getChildAt(i)
            if (view is SeparatedChartView) {
                if (isPause) view.stop() else view.start()
            }
        }
    }

    fun updateRadioButtons() {
        // A size outside 1 to 4, such as an empty list, leaves every button unchecked.
        val numberOfChart = chartItems.size
        binding.rbSeparatedChartOne.isChecked = numberOfChart == 1
        binding.rbSeparatedChartTwo.isChecked = numberOfChart == 2
        binding.rbSeparatedChartThree.isChecked = numberOfChart == 3
        binding.rbSeparatedChartFour.isChecked = numberOfChart == 4
    }
}
