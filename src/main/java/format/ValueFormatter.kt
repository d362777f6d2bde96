/*
 * Rounds to two places, for example 3.14159 gives "3.14" and 2.5 gives "2.50", whatever the device
 * locale.
 */
package format

import java.util.Locale

/**
 * Formats a converted unit value for display: two decimals with a '.' separator, so the text
 * reads back as a number.
 */
object ValueFormatter {
    fun formatValue(value: Double): String = String.format(Locale.US, "%.2f", value)
}
