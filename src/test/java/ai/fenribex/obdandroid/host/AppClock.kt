/*
 * Time helpers for Robolectric tests whose app works both on the paused main looper and on real
 * background threads. idle advances only the looper clock. idleUntil and idleRealTime interleave
 * looper steps with real sleeps, so background IO can progress and post back. tapRipple feeds
 * touch events and frames to a ripple button.
 */
package ai.fenribex.obdandroid.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Runs the app's main-thread clock [millis] ahead in 100 ms steps, so that its timers fire in order. */
fun idle(millis: Long) {
    // millis is rounded up to whole 100 ms steps: 250 gives steps at 0, 100 and 200, so 300 ms; 0
    // gives none.
    for (t in 0 until millis step 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

/**
 * Lets the app's clock run until [done] (at most [timeoutMillis] of real time, which the app's IO threads need to
 * talk to the adapter), then [settleMillis] more.
 */
fun idleUntil(settleMillis: Long = 1000, timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // done is checked before each step. On timeout the loop simply ends without failing, so the
    // caller must assert afterwards.
    while (!done() && System.currentTimeMillis() < end) {
        idle(100)
        Thread.sleep(20)
    }
    // The settle time runs whether done was reached or the time ran out.
    idle(settleMillis)
}

/**
 * Lets [millis] of real time pass (less, once [done]) for the app's timers and IO work, while the main looper keeps
 * pace in 20 ms steps.
 */
fun idleRealTime(millis: Long = 8000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    // If done is already true, no time passes; the default never ends early.
    while (System.currentTimeMillis() < end && !done()) {
        Thread.sleep(20)
        // Each real 20 ms sleep is matched by 20 ms of looper time, so timers fire roughly as real
        // time passes.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
}

/** A tap on a ripple button: the ripple runs its animation frame by frame, then reports the tap done. */
fun tapRipple(button: View) {
    val tap = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // Both events share the down time, and each comes after one 16 ms looper step. The point
        // (1, 1) lies near the button's top left corner.
        MotionEvent.obtain(tap, SystemClock.uptimeMillis(), action, 1f, 1f, 0).also { button.dispatchTouchEvent(it) }.recycle()
    }
    val frame = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
    // 60 frames, each followed by 20 ms of looper time, give the ripple 1.2 s to run its
    // animation.
    repeat(60) { button.draw(frame); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
}
