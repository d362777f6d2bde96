/*
 * Four gauge colour modes, plus helpers that map a reading to a mode by its truncated integer
 * percentage of a fixed maximum: BLUE, GREEN, YELLOW, then RED above the high band.
 */
package ai.fenribex.obdandroid.customviews.odometers

import ai.fenribex.obdandroid.features.setting.unit.UnitType

enum class OdometerMode {
    GREEN,
    BLUE,
    RED,
    YELLOW;

    companion object {
        private const val MAX_RPM: Int = 16000
        private const val LOW_RPM_PERCENT = 10
        private const val MEDIUM_RPM_PERCENT = 24
        private const val HIGH_RPM_PERCENT = 50

        /**
         * For example, 3000 rpm gives 18% and GREEN, and 1759 rpm gives 10% and BLUE. A negative
         * value fails every range and gives RED.
         */
        fun getRpmMode(value: Int): OdometerMode {
            val realPercent = (value * 100) / MAX_RPM
            return if (realPercent in 0..LOW_RPM_PERCENT) BLUE
            else if (LOW_RPM_PERCENT + 1 <= realPercent && realPercent <= MEDIUM_RPM_PERCENT) GREEN
            else if (MEDIUM_RPM_PERCENT + 1 <= realPercent && realPercent <= HIGH_RPM_PERCENT) YELLOW
            else RED
        }

        private const val MAX_SPEED_KM: Int = 299
        private const val MAX_SPEED_MPH: Int = 186
        private const val LOW_SPEED_PERCENT = 4
        private const val MEDIUM_SPEED_PERCENT = 13
        private const val HIGH_SPEED_PERCENT = 44

        fun getSpeedMode(value: Int, unit: UnitType): OdometerMode {
            // kmPerL divides by 299 and any other unit by 186. A reading of 60 with kmPerL gives
            // 20%, which is YELLOW.
            val realPercent = (value * 100) / if (unit == UnitType.kmPerL) MAX_SPEED_KM else MAX_SPEED_MPH
            return if (realPercent in 0..LOW_SPEED_PERCENT) BLUE
            else if (LOW_SPEED_PERCENT + 1 <= realPercent && realPercent <= MEDIUM_SPEED_PERCENT) GREEN
            else if (MEDIUM_SPEED_PERCENT + 1 <= realPercent && realPercent <= HIGH_SPEED_PERCENT) YELLOW
            else RED
        }
    }
}
