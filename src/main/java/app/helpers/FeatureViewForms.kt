/*
 * These are Kotlin extensions on View, Window and LottieAnimationView. Each either delegates to
 * ClickConfirmHelper or calls WindowCompat directly. The window modes build on each other:
 * setImmersive and setFullScreen both turn on edge-to-edge first through
 * ClickConfirmHelper.setEdgeToEdge, then hide bars through the window's insets controller.
 * Window.clearFlags and systemBarColor work with WindowManager layout flags instead and never
 * change edge-to-edge.
 */
package app.helpers

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.airbnb.lottie.LottieAnimationView

// Other names the screens set a click action or a window mode under. Every click goes through
// ClickConfirmHelper.setOnClick, so a repeated tap within its interval is ignored.

fun View.onClick(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

/**
 * As with every click extension here, calling it again on the same view replaces the earlier
 * action.
 */
fun View.setOnSingleClickListener(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.clickWithConfirmation(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.confirmOneClickWithDelay(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

/** The screen draws behind the status and navigation bars. */
fun Window.enableEdgeToEdge() = ClickConfirmHelper.setEdgeToEdge(this)

/** Edge to edge with the system bars hidden; a swipe from an edge shows them for a while. */
fun Window.setImmersive() {
    ClickConfirmHelper.setEdgeToEdge(this)
    hideSystemBars()
}

/** Hides the status and navigation bars; a swipe from an edge shows them for a while. */
fun Window.hideSystemBars() {
    WindowCompat.getInsetsController(this, decorView).apply {
        // The behaviour is set on the same controller before hide runs, so the swipe rule is
        // already in place when the bars go away.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/** The screen takes the whole display, the status bar included. */
fun Window.setFullScreen() {
    ClickConfirmHelper.setEdgeToEdge(this)
    // Only the status bar is hidden and the navigation bar stays visible, unlike hideSystemBars,
    // which hides both.
    WindowCompat.getInsetsController(this, decorView).hide(WindowInsetsCompat.Type.statusBars())
}

fun View.setClick(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.setOnSafeClickListener(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

/**
 * Wraps a no-argument action and drops the view that the listener passes in.
 */
fun View.clickWithDebounce(action: () -> Unit) = ClickConfirmHelper.setOnClick(this) { action() }

/** Plays the Lottie animation of this asset file (under assets/). */
fun LottieAnimationView.loadLottieAsset(assetName: String) {
    // The asset is set before playback is requested, so playAnimation plays this asset and not the
    // one loaded earlier.
    setAnimation(assetName)
    playAnimation()
}

/** The window stops drawing translucent system bars over the screen. */
fun Window.clearFlags() = clearFlags(
    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
)

/** The window draws the system bars' backgrounds itself, transparent over the screen. */
fun Window.systemBarColor() {
    // The window paints statusBarColor and navigationBarColor only while this flag is set. Without
    // it, the two transparent colours set next have no effect.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}
