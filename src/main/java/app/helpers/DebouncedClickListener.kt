package app.helpers

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

// Passes a click on only if the same view was not handled within the last intervalMillis.
abstract class DebouncedClickListener(private val intervalMillis: Long) : View.OnClickListener{
    /**
     * Weak keys let views that are no longer referenced drop out; timing is kept per view.
     */
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    public abstract fun onDebouncedClick(view: View?)

    public override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val now: Long = SystemClock.uptimeMillis()

        // Strictly greater: with 500 ms, clicks at 1000 and 1400 give one call; 1501 passes.
        // Dropped clicks do not restart the window.
        if (lastClickTime == null || abs(now - lastClickTime) > intervalMillis) {
            lastClickTimes[clickedView] = now
            onDebouncedClick(clickedView)
        }
    }
}
