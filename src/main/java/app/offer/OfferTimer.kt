/*
 * Works out which discount offer day, if any, is active and runs a countdown for it, keeping its
 * state in AppPreferences. updateDisplayFlags marks a day as shown and clears timeStart, and
 * recordStartTime then stamps timeStart once. isWithinWindow and startTimer both measure from that
 * stamp against a timeout. OfferCountDownTimer passes each tick and the finish to the single
 * listener.
 */
package app.offer

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues
import android.os.CountDownTimer

class OfferTimer(private val preferences: AppPreferences) {
    private var timer: CountDownTimer? = null
    val timeoutSeconds: Long = 300
    var listener: OfferTimerListener? = null
    /**
     * A zero timeStart means no start has been recorded and counts as inside the window. A start
     * in the future is rejected first. Example: a start 200000 ms ago gives 200000 <= 300000, so
     * true.
     */
    fun isWithinWindow(): Boolean {
        val start = preferences.timeStart

        if (start > System.currentTimeMillis()) {
            return false
        }

        val durationInSeconds = (System.currentTimeMillis()) - start

        return durationInSeconds <= (timeoutSeconds * 1000) || start == 0L
    }

    /**
     * Day 1 is checked first, so day 2 is flagged only once day 1 is already shown or its hours
     * are past. Resetting timeStart to 0 lets recordStartTime stamp a fresh window for the new
     * day.
     */
    fun updateDisplayFlags() {
        val inDay1 = isInDay(day = 1, timestamp = preferences.timeFirstOpen)
        if (!preferences.isShowDSD1 && inDay1) {
            preferences.isShowDSD1 = true
            preferences.timeStart = 0
        } else {
            val inDay2 = isInDay(day = 2, timestamp = preferences.timeFirstOpen)
            if (preferences.isShowDSD2.not() && inDay2) {
                preferences.isShowDSD2 = true
                preferences.timeStart = 0
            }
        }
    }

    enum class OfferDay {
        DS_DAY_1,
        DS_DAY_2,
        NONE
    }

    /**
     * Day 2 takes precedence when both its shown flag and its remote switch are set.
     */
    fun currentOfferDay(): OfferDay {
        val offerDs = RemoteConfigValues.enableDsOffer
        return if (isWithinWindow()) {
            when {
                preferences.isShowDSD2 && offerDs.day2 -> OfferDay.DS_DAY_2
                preferences.isShowDSD1 && offerDs.day1 -> OfferDay.DS_DAY_1
                else -> OfferDay.NONE
            }

        } else {
            OfferDay.NONE
        }
    }

    /**
     * The difference is in whole hours, so day N covers hours N*24 to N*24+23 after timestamp.
     * Example: 50 hours is outside day 1 (24 to 47) but inside day 2 (48 to 71).
     */
    fun isInDay(timestamp: Long, day: Int): Boolean {
        if (day <= 0) return false
        val now = System.currentTimeMillis()

        val daysDiff = (now - timestamp) / (60 * 1000 * 60)

        return day*24 <= daysDiff && daysDiff <= (day + 1) * 24 - 1
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun recordStartTime() {
        if (preferences.timeStart == 0L) {
            preferences.timeStart = System.currentTimeMillis()
        }
    }

    /**
     * Resumes from timeStart: with a timeout of 300 and 120000 ms elapsed, 180000 ms remain.
     */
    fun startTimer(timeoutSeconds: Long) {
        val now = System.currentTimeMillis()
        val start = preferences.timeStart
        val duration = if (start != 0L) {
            timeoutSeconds * 1000 - (now - start)
        } else {
            timeoutSeconds * 1000
        }


        cancelTimer()
        timer = OfferCountDownTimer(duration, this).apply {
            start()
        }
    }


    class OfferCountDownTimer(millisInFuture: Long, private val offerTimer: OfferTimer) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // The text has no separators: 180000 ms becomes 180 s and then "000300".
            val durationInSeconds = millisUntilFinished / 1000

            val hours = durationInSeconds / 3600
            val minutes = durationInSeconds % 3600 / 60
            val seconds = durationInSeconds % 60

            val text = String.format("%02d%02d%02d", hours, minutes, seconds)
            offerTimer.listener?.onTick(text)
        }

        override fun onFinish() {
            offerTimer.listener?.onFinish()
        }
    }
    interface OfferTimerListener {
        fun onTick(time: String)
        fun onFinish()
    }
}
