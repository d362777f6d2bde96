/*
 * Adds a short ISO-8601-style period string to an epoch-millisecond timestamp using
 * java.util.Calendar in the default time zone and locale. The public function only delegates to
 * the private worker.
 */
package ai.fenribex.obdandroid.features.setting.subscription

import java.util.Calendar

object SubscriptionPeriodUtils {
    fun addSubscriptionPeriod(
        fromDate: Long,
        period: String,
    ): Long {
        return applySubscriptionPeriod(fromDate, period)
    }

    // Only handles three-character periods such as "P1M": a single-digit amount followed by Y, M or D.
    private fun applySubscriptionPeriod(
        date: Long,
        period: String,
    ): Long {
        // Any other length, such as "P12M" or an empty string, returns 0L instead of the input
        // date.
        return if (period.length == 3) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            val pair = period.takeLast(1)
            // A non-digit second character gives amount 0, so the date comes back unchanged.
            val amount = period[1].toString().toIntOrNull() ?: 0
            if (pair == "Y") {
                calendar.add(Calendar.YEAR, amount)
            }
            // Calendar clamps the day of the month, so 31 January plus "P1M" lands on the last day
            // of February.
            if (pair == "M") {
                calendar.add(Calendar.MONTH, amount)
            }
            if (pair == "D") {
                calendar.add(Calendar.DAY_OF_MONTH, amount)
            }
            calendar.timeInMillis
        } else {
            0L
        }
    }
}
