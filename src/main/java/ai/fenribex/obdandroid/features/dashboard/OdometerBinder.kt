/*
 * Fills dashboard gauges from a response map keyed by each command's rawCommand text. Every bind
 * function makes a fresh command only to get that key, looks up the reading and shows its value.
 * It takes the unit label from the setting passed in rather than from the command. The extension
 * functions at the end do the same for the remaining gauges.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.customviews.odometers.ThirdOdometerView
import ai.fenribex.obdandroid.data.local.MassAirFlow1Command
import ai.fenribex.obdandroid.data.local.MetaAmbientAirTemperatureCommand
import ai.fenribex.obdandroid.data.local.MetaBarometricPressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelConsumptionRateCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailGaugePressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailPressureCommand
import ai.fenribex.obdandroid.data.local.MetaIntakeManifoldPressureCommand
import ai.fenribex.obdandroid.data.local.MetaOilTemperatureCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.setting.unit.UnitType

/**
 * Puts one reading of a dashboard response on its gauge: the value its command computed (already in
 * the unit of the settings) and the label of [unit], the unit setting that applies.
 */
object OdometerBinder {

    /**
     * The command is built without preferences; only its rawCommand is used.
     */
    @JvmStatic
    fun bindFuelConsumption(view: ThirdOdometerView, response: MapObdResponse?, unit: String) =
        bind(view, response, MetaFuelConsumptionRateCommand().rawCommand, unit)

    @JvmStatic
    fun bindFuelRailPressure(view: ThirdOdometerView, response: MapObdResponse?, unit: String) =
        bind(view, response, MetaFuelRailPressureCommand().rawCommand, unit)

    @JvmStatic
    fun bindFuelRailGaugePressure(view: ThirdOdometerView, response: MapObdResponse?, unit: String) =
        bind(view, response, MetaFuelRailGaugePressureCommand().rawCommand, unit)

    // A reading missing from the response shows "-".
    @JvmStatic
    fun bind(view: ThirdOdometerView, response: MapObdResponse?, key: String, unit: String) {
        // A null response, null data, absent key or null value all show the dash, so the gauge
        // never keeps an old value.
        view.setValueText(response?.data?.get(key)?.value ?: "-")
        // The label follows the setting even when the value shown is the dash.
        view.setMetricText(UnitType.fromSetting(unit).display)
    }
}

/**
 * Receiver forms of bind for the other gauges; each key must match the one the response was stored
 * under.
 */
fun ThirdOdometerView.bindMassAirFlow(response: MapObdResponse?, unit: String) =
    OdometerBinder.bind(this, response, MassAirFlow1Command().rawCommand, unit)

fun ThirdOdometerView.bindOilTemperature(response: MapObdResponse?, unit: String) =
    OdometerBinder.bind(this, response, MetaOilTemperatureCommand().rawCommand, unit)

fun ThirdOdometerView.bindBarometricPressure(response: MapObdResponse?, unit: String) =
    OdometerBinder.bind(this, response, MetaBarometricPressureCommand().rawCommand, unit)

fun ThirdOdometerView.bindIntakeManifoldPressure(response: MapObdResponse?, unit: String) =
    OdometerBinder.bind(this, response, MetaIntakeManifoldPressureCommand().rawCommand, unit)

fun ThirdOdometerView.bindAmbientAirTemperature(response: MapObdResponse?, unit: String) =
    OdometerBinder.bind(this, response, MetaAmbientAirTemperatureCommand().rawCommand, unit)
