/*
 * Turns one OBD response into the home speed gauge's state. It looks up the speed command's value,
 * parses it to a whole number and then sets the gauge's text, unit label and colour mode together.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.customviews.odometers.FirstOdometerView
import ai.fenribex.obdandroid.customviews.odometers.OdometerMode
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.setting.unit.UnitType

/**
 * Binding adapter of the home screen's speed gauge: the speed its command read (already in the unit
 * of the settings), that unit's label, and the colour for the speed on that unit's scale.
 */
object SpeedOdometerBinder {

    // With no speed in the response, the gauge keeps what it showed before.
    @JvmStatic
    fun bindSpeed(view: FirstOdometerView, response: MapObdResponse?, unit: String?) {
        val data = response?.data ?: return
        // The response map is keyed by the command's raw string, so a fresh command instance
        // supplies the lookup key.
        val key = MetaSpeedCommand().rawCommand
        if (!data.containsKey(key)) return
        // A comma separator becomes a point before parsing, and the fraction is cut off, so "72,8"
        // gives 72. Text that is not a number gives null.
        val speed = data[key]?.value?.replace(',', '.')?.toDoubleOrNull()?.toInt()
        val unitType = UnitType.fromSetting(unit)
        // An unreadable value shows "-" but is coloured as speed 0 on that unit's scale.
        view.speedText = speed?.toString() ?: "-"
        view.metricText = unitType.display
        view.mode = OdometerMode.getSpeedMode(speed ?: 0, unitType)
    }
}
