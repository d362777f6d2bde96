/*
 * A two-layer TransitionDrawable built from the pair; nothing moves until start is called, and
 * then layer 0 gives way to layer 1.
 */
package drawables

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

/**
 * Fades from one picture to another over [duration] ms once started; with no picture to fade
 * from, the new one fades in from transparent.
 */
class CrossFadingDrawable(from: Drawable?, to: Drawable, private val duration: Int) :
    TransitionDrawable(arrayOf(from ?: ColorDrawable(Color.TRANSPARENT), to)) {

    init {
        // Without cross-fade the first layer stays opaque under the second, so transparent parts
        // of the new picture would still show the old one.
        isCrossFadeEnabled = true
    }

    fun start() = startTransition(duration)
}
