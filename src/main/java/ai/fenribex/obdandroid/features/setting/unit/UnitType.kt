/*
 * Defines a fixed set of units, with one sealed subclass per measured quantity and shared
 * instances in the companion object. Each instance holds a des text used for lookup and a display
 * text for labels. fromDes maps a text back to its instance and falls back to none. The other
 * lookup functions simply pass their argument to it.
 */
package ai.fenribex.obdandroid.features.setting.unit

sealed class UnitType constructor(val des: String, val display: String) {

    class SpeedUnit(des: String, display: String) : UnitType(des, display)
    class MassFlowUnit(des: String, display: String) : UnitType(des, display)
    class FuelEconomyUnit(des: String, display: String) : UnitType(des, display)
    class PressureUnit(des: String, display: String) : UnitType(des, display)
    class TemperatureUnit(des: String, display: String) : UnitType(des, display)
    class NoneUnit(des: String, display: String): UnitType(des, display)

    companion object {
        /**
         * These subclasses are not data classes, so equality is identity: a new SpeedUnit("km/h",
         * "km/h") does not equal kmh, and callers must use these shared instances.
         */
        val kmh = SpeedUnit("km/h", "km/h")
        val mph = SpeedUnit("mph", "mph")
        val gramPerSec = MassFlowUnit("gram/sec", "g/s")
        val kgPerHour = MassFlowUnit("kg/hour", "kg/h")
        val lPer100Km = FuelEconomyUnit("l/100k", "l/100k")
        val kmPerL = FuelEconomyUnit("km/L", "km/L")
        val mpg = FuelEconomyUnit("MPG", "MPG")
        val kpa = PressureUnit("kPa", "kPa")
        val psi = PressureUnit("psi", "psi")
        val celsius = TemperatureUnit("Celsius", "°C")
        val fahrenheit = TemperatureUnit("Fahrenheit", "°F")
        val none = NoneUnit("", "")

        /**
         * The when compares with ==, so a match must be exact and case-sensitive; null or an
         * unknown text such as "KMH" returns none.
         */
        fun fromDes(des: String?): UnitType {
            return when (des) {
                kmh.des -> kmh
                mph.des -> mph
                gramPerSec.des -> gramPerSec
                kgPerHour.des -> kgPerHour
                lPer100Km.des -> lPer100Km
                kmPerL.des -> kmPerL
                mpg.des -> mpg
                kpa.des -> kpa
                psi.des -> psi
                celsius.des -> celsius
                fahrenheit.des -> fahrenheit
                else -> none
            }
        }

        /** The stored unit settings hold the des text; these read one back, as fromDes does. */
        fun fromName(name: String?): UnitType = fromDes(name)
        fun fromSymbol(symbol: String?): UnitType = fromDes(symbol)
        fun fromSetting(setting: String?): UnitType = fromDes(setting)
        fun getUnitType(des: String?): UnitType = fromDes(des)

        /** The units a fresh install reads, as AppPreferences' defaults; getDefault is the flow unit. */
        fun defaultSpeed(): UnitType = kmh
        fun defaultPressure(): UnitType = kpa
        fun defaultTemperature(): UnitType = celsius
        fun getDefault(): UnitType = gramPerSec
    }
}
