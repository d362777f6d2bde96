/*
 * Shows a fuel level gauge and a live chart on a dashboard page. The fuel level comes from the
 * shared DashboardViewModel's tertiary responses. Each response is checked for the fuel level raw
 * command, converted to a whole percentage and written to a progress bar and a label, and then the
 * next tertiary batch is requested. The chart is built in code during listener setup, and tapping
 * it opens ChooseSensorDialogFragment, whose selection callback hands the chosen OBD command to
 * that chart.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.data.local.FuelLevelCommand
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentSecondDashboardBinding
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartView
import ai.fenribex.obdandroid.management.DashboardViewSlide2
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.NullStrings
import com.github.eltonvs.obd.command.ObdCommand

@AndroidEntryPoint
class SecondDashboardFragment : Hilt_SecondDashboardFragment<FragmentSecondDashboardBinding>() {

    private val viewModel: DashboardViewModel by activityViewModels()

    override fun getLayoutId(): Int =
        R.layout.fragment_second_dashboard

    override fun onInitObservers() {
        super.onInitObservers()
        binding.lifecycleOwner = this
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        EventLogger.logEventWithTracking(DashboardViewSlide2())
        setupChart()
        observeFuelLevel()
    }

    private fun setupChart() {
        // Built in code rather than in the layout, with a prompt as its title and an empty current
        // value.
        val separatedChartView = SeparatedChartView(binding.linearSeparatedChart.context)
        separatedChartView.chartTitle = getString(R.string.msg_tap_here_to_select_sensors)
        separatedChartView.chartCurrentValue = ""
        separatedChartView.chartLineColor = (
            ContextCompat.getColor(separatedChartView.context, R.color.color_line_chart_red)
        )
        context?.let {
            separatedChartView.chartFillDrawable = ContextCompat.getDrawable(it, R.drawable.bg_chart_red)
        }
        separatedChartView.setOnClickListener {
            showSensorDialog(separatedChartView)
        }


        // Each call appends another chart view to the container.
        binding.linearSeparatedChart.addView(separatedChartView)
    }

    private fun observeFuelLevel() {
        val fuelLevelCommand = FuelLevelCommand().rawCommand
        viewModel.tertiaryResponse.observe(this) { response ->
            response?.data?.let { map ->
                if (map.containsKey(fuelLevelCommand)) {
                    val fuelValue = map[fuelLevelCommand]?.value
                    Log.d("SecondDashboardFragment", "fuel : $fuelValue")
                    // The raw value is parsed as a float and truncated, so "73.9" becomes 73; a
                    // null or unparseable value reaches NullStrings.orZero as null.
                    val percent = NullStrings.orZero(fuelValue?.toFloatOrNull()?.toInt())
                    binding.progressFuelLevel.progress = percent
                    // The label shows the same integer as the bar, for example "73 %".
                    binding.textFuelLevel.text = "$percent %"
                }
            }
            // Requested after every emission, even one without data, so the fuel level keeps
            // refreshing only while tertiary responses keep arriving.
            viewModel.fetchTertiaryData()
        }
    }

    private fun showSensorDialog(separatedChartView: SeparatedChartView) {
        val chooseSensorDialogFragment = ChooseSensorDialogFragment()
        // The callback is set before the dialog is shown, so a sensor picked there is passed to
        // this particular chart view.
        chooseSensorDialogFragment.onSensorSelected = { obdCommand ->
            addSensorToChart(separatedChartView, obdCommand)
        }
        // With no activity, the function returns early and no dialog is shown.
        chooseSensorDialogFragment.show(activity?.supportFragmentManager ?: return, chooseSensorDialogFragment.tag)
    }

    private fun addSensorToChart(separatedChartView: SeparatedChartView, obdCommand: ObdCommand) {
        // Passes the chosen command with isStart = true to the same chart view that was created in
        // setupChart.
        separatedChartView.showSensor(obdCommand, isStart = true)
    }

    companion object {
        fun newInstance(): SecondDashboardFragment {
            val args = Bundle()
            val fragment = SecondDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
