/*
 * Counts elapsed seconds on a java.util.Timer that starts at construction and posts each count to
 * timeLiveData; readyToRun is only a flag that is stored and returned.
 */
package ai.fenribex.obdandroid.data

import androidx.lifecycle.MutableLiveData
import java.util.Timer
import java.util.TimerTask

class TimerManager {

    private var timer: Timer? = null
    val timeLiveData = MutableLiveData(0)

    private var readyToRun: Boolean = false
    private var seconds: Int = 0

    init {
        startTimer()
    }


    fun clearTask() {
        timer?.cancel()
        seconds = 0
    }

    fun getReady(): Boolean {
        return readyToRun
    }

    fun setReady(ready: Boolean) {
        readyToRun = ready
    }

    /**
     * Leaves seconds as it is, so only clearTask restarts the count from 0; postValue fits the
     * Timer's background thread.
     */
    fun startTimer() {
        timer?.cancel()
        timer = Timer("timer", false)
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                seconds = seconds.plus(1)
                timeLiveData.postValue(seconds)
            }
        }, 0, 1000)
    }
}
