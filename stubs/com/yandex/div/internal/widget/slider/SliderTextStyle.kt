// Stand-in for DivKit's slider text style (com.yandex.div:div, class
// com.yandex.div.internal.widget.slider.SliderTextStyle), which no registry here serves: the look of
// a slider label (size, typeface, offset from the thumb, colour), kept as given.
package com.yandex.div.internal.widget.slider

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class SliderTextStyle(
    val fontSize: Float,
    val fontWeight: Typeface,
    val offsetX: Float,
    val offsetY: Float,
    @ColorInt val textColor: Int,
)
