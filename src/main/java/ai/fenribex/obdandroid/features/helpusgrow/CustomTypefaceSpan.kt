/*
 * Applies one fixed typeface to spanned text at both measure and draw time, so measured widths
 * match what is drawn.
 */
package ai.fenribex.obdandroid.features.helpusgrow

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val customTypeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = customTypeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = customTypeface
    }
}
