package ai.fenribex.obdandroid.host

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Runs the app's main-thread clock [millis] ahead in 100 ms steps, so that its timers fire in order. */
fun idle(millis: Long) {
    for (t in 0 until millis step 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

/**
 * Lets the app's clock run until [done] (at most [timeoutMillis] of real time, which the app's IO threads need to
 * talk to the adapter), then [settleMillis] more.
 */
fun idleUntil(settleMillis: Long = 1000, timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) {
        idle(100)
        Thread.sleep(20)
    }
    idle(settleMillis)
}
