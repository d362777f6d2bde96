package ai.fenribex.obdandroid.features.setting.unit

import app.extensions.orZero
import format.ValueFormatter

/**
 * For example, "100" gives 100 * 1.8 + 32 = 212 before formatting.
 */
fun String.toFahrenheit(): String {
    return ValueFormatter.formatValue(toDoubleOrNull().orZero() * 1.8 + 32).toString()

}

/**
 * For example, "10" gives 10 * 3600 / 1000 = 36.
 */
fun String.toKgPerHour(): String {
    return ValueFormatter.formatValue(toDoubleOrNull().orZero() * 3600 / 1000).toString()

}

fun String.toPsi(): String {
    return ValueFormatter.formatValue(toDoubleOrNull().orZero() * 0.145038).toString()

}

fun String.toMph(): String {
    return ValueFormatter.formatValue(toDoubleOrNull().orZero() * 0.621371).toString()

}

/**
 * Divides a constant by the reading, so "8" gives 100 / 8 = 12.5.
 */
fun String.toKmPerL(): String {
    return ValueFormatter.formatValue(100 / toDoubleOrNull().orZero()).toString()

}

fun String.toL100km(): String {
    return ValueFormatter.formatValue(235.2146 / toDoubleOrNull().orZero()).toString()

}
