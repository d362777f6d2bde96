/*
 * Every click helper leads to setOnClick, both the aliases in this object and the View extensions
 * below it. setOnClick puts a DebouncedClickListener, built with CLICK_INTERVAL_MILLIS, on the
 * view, and that replaces any listener the view already had. The action receives whatever view
 * onDebouncedClick is given. Window setup is a separate path: setupWindow first calls
 * setEdgeToEdge and then makes both system bars transparent.
 */
package app.helpers

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Click handling that ignores repeated taps: a view's action runs at most once per interval, so a
 * double tap does not open a screen twice. Also sets up screen windows.
 */
object ClickConfirmHelper {
    /**
     * This is the interval in milliseconds given to every DebouncedClickListener that setOnClick
     * builds. Changing it changes the tap guard for every click helper in both helper files,
     * because they all route here.
     */
    const val CLICK_INTERVAL_MILLIS = 600L

    @JvmStatic
    fun setOnClick(view: View, action: (View?) -> Unit) {
        view.setOnClickListener(
            object : DebouncedClickListener(CLICK_INTERVAL_MILLIS) {
                override fun onDebouncedClick(view: View?) {
                    // By its signature the listener may hand over a null view, so an action must
                    // not assume the view is non-null.
                    action(view)
                }
            },
        )
    }

    /**
     * This method and the next three are aliases with the same behaviour. If any of them is called
     * twice on one view, only the last action stays attached.
     */
    @JvmStatic
    fun setClickListener(view: View, action: (View?) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun confirmClick(view: View, action: (View?) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setOnClickConfirm(view: View, action: (View?) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setOnClickAction(view: View, action: (View?) -> Unit) = setOnClick(view, action)

    // The screen draws behind transparent system bars.
    @JvmStatic
    fun setupWindow(window: Window) {
        setEdgeToEdge(window)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setEdgeToEdge(window: Window) {
        // Passing false lets content extend under the system bars. Insets then have to be handled
        // by the views themselves, as applyWindowInsets in the library extensions does.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

/**
 * These four View extensions mirror the object's aliases, so Kotlin callers can write
 * view.confirmClick { }. Each one ends in setOnClick.
 */
fun View.confirmClick(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.setOnClickConfirm(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.setClickListener(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

fun View.setOnClickAction(action: (View?) -> Unit) = ClickConfirmHelper.setOnClick(this, action)

// The screen's window is set up like ClickConfirmHelper.setupWindow.
fun Window.makeClickConfirm() = ClickConfirmHelper.setupWindow(this)
