/*
 * Writes OBD readings from a MapObdResponse into the dashboard gauge views. Each update looks up
 * its reading under the rawCommand of a newly built command object, parses it, and sets the view's
 * text, unit, and colour mode or needle position. The two FirstOdometerView updates leave the view
 * untouched when the response lacks their key, while the SecondOdometerView gauges fall back to 0.
 * setTopMargin moves any view whose layout params carry margins.
 */
package ai.fenribex.obdandroid.features.home

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.SecondOdometerView
import ai.fenribex.obdandroid.customviews.odometers.OdometerMode
import ai.fenribex.obdandroid.data.local.AirIntakeTempCommand
import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.EngineCoolantTempCommand
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import android.view.View
import android.view.ViewGroup
import app.extensions.NullStrings

object OdometerUpdater {

    // Shows how many trouble codes were reported; green when there are none
    @JvmStatic
    fun updateSpeedOdometer(view: FirstOdometerView, response: MapObdResponse?) {
        val key = CustomTroubleCodesCommand().rawCommand
        val data = response?.data
        if (data != null && data.containsKey(key)) {
            val carItem = data[key]
            // Counts the comma-separated codes and drops empty pieces, so "A,B," gives 2 and an
            // empty or null value gives 0.
            val errorCodes = carItem?.value?.split(",")?.filter { it.isNotEmpty() }
            val errorCount = if (!errorCodes.isNullOrEmpty()) errorCodes.size else 0
            view.speedText = "$errorCount"
            view.mode = if (errorCount == 0) OdometerMode.GREEN else OdometerMode.RED

        }
    }

    @JvmStatic
    fun updateRpmOdometer(view: FirstOdometerView, response: MapObdResponse?) {
        val key = RPMCommand().rawCommand
        val data = response?.data
        if (data != null && data.containsKey(key)) {
            val carItem = data[key]
            val rawValue = carItem?.value
            // Accepts a comma as the decimal separator and truncates the result, so "812,7"
            // becomes 812.7 and then 812; a value that cannot be parsed gives null, which shows as
            // "-".
            val processedValue = if (carItem != null && rawValue != null) rawValue.replace(',', '.').toDoubleOrNull()?.toInt() else null
            view.speedText = processedValue?.toString() ?: "-"
            view.metricText = NullStrings.orDefault(carItem?.unit, "rpm").lowercase()
            view.mode = OdometerMode.getRpmMode(NullStrings.orZero(processedValue))
        }
    }

    // The dashboard gauges: each shows the reading of its command in the unit of the settings.
    @JvmStatic
    fun updateIntakeTemp(view: SecondOdometerView, response: MapObdResponse?, unit: String) =
        updateGauge(view, response?.data?.get(AirIntakeTempCommand().rawCommand)?.value, unit)

    @JvmStatic
    fun updateSpeed(view: SecondOdometerView, response: MapObdResponse?, unit: String) =
        updateGauge(view, response?.data?.get(MetaSpeedCommand().rawCommand)?.value, unit)

    @JvmStatic
    fun updateCoolantTemp(view: SecondOdometerView, response: MapObdResponse?, unit: String) =
        updateGauge(view, response?.data?.get(EngineCoolantTempCommand().rawCommand)?.value, unit)

    // A missing or unreadable value puts the needle at 0.
    private fun updateGauge(view: SecondOdometerView, value: String?, unit: String) {
        view.unit = unit
        // Uses the same decimal handling as the RPM gauge, so "45,9" sets 45; every gauge passes
        // 50 as the second argument to setSpeed.
        view.setSpeed(value?.replace(',', '.')?.toDoubleOrNull()?.toInt() ?: 0, 50)
    }

    @JvmStatic
    fun setTopMargin(view: View, y: Float) {
        // Requires layout params that carry margins, or the cast fails; the fraction of y is
        // dropped, so 12.8 gives 12.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = y.toInt()
        // Assigning the params back is what makes the view request a new layout with the new
        // margin.
        view.layoutParams = layoutParams
    }
}
