package ai.fenribex.obdandroid.features.home

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.OdometerMode
import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import android.view.View
import android.view.ViewGroup
import numbers.NumberUtils
import util.NullStrings

object OdometerUpdater {

    // Shows how many trouble codes were reported; green when there are none
    @JvmStatic
    fun updateSpeedOdometer(view: FirstOdometerView, response: MapObdResponse?) {
        // The response map is keyed by each command's rawCommand.
        val key = CustomTroubleCodesCommand().rawCommand
        val data = response?.data
        // With no entry for the key, the view keeps what it showed before.
        if (data != null && data.containsKey(key)) {
            val carItem = data[key]
            // A null value counts as zero codes.
            val errorCodes = carItem?.e()?.split(",")
            val errorCount = if (!errorCodes.isNullOrEmpty()) errorCodes.size else 0
            view.setSpeedText("$errorCount")
            view.setMode(if (errorCount == 0) OdometerMode.GREEN else OdometerMode.RED)

        }
    }

    @JvmStatic
    fun updateRpmOdometer(view: FirstOdometerView, response: MapObdResponse?) {
        val key = RPMCommand().rawCommand
        val data = response?.data
        if (data != null && data.containsKey(key)) {
            val carItem = data[key]
            val rawValue = carItem?.e()
            val processedValue = if (carItem != null && rawValue != null) NumberUtils.toIntOrNull(rawValue.toDouble()) else null
            view.setSpeedText(processedValue?.toString() ?: "-")
            // Uses "rpm" as the unit when d() is null.
            view.setMetricText(NullStrings.orDefault(carItem?.d(), "rpm").lowercase())
            view.setMode(OdometerMode.getRpmMode(NullStrings.orZero(processedValue)))
        }
    }

    @JvmStatic
    fun setTopMargin(view: View, y: Float) {
        // The cast throws unless the parent gives MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Truncates toward zero, so 12.9 becomes 12.
        layoutParams.topMargin = y.toInt()
        // Reassigning the params makes the view apply the new margin.
        view.layoutParams = layoutParams
    }
}
