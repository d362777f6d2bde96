/*
 * Picks a chart slot's line colour, fill colour and fill drawable from three parallel four-entry
 * tables after clamping the index. It also turns a sensor's shown text into the float it plots,
 * and a float back into short text. toChartValue takes the first number in the trimmed text and
 * accepts a comma as the decimal mark: " 12,5 km/h" gives 12.5, "-3 °C" gives -3 and "N/A" gives
 * 0. formatDecimal always uses a dot, so 12.456 shows as 12.46 and 3.0 as 3.
 */
package ai.fenribex.obdandroid.features.livedata

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.Color2
import app.resources.DrawableIds
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// The four chart slots of live data (GridSize ONE to FOUR) and how a sensor's value is plotted.

private val lineColors = intArrayOf(
    Color2.color_blue_gradient_middle,
    Color2.color_red_gradient_middle,
    Color2.color_green_gradient_middle,
    Color2.color_yellow_gradient_middle
)

private val fillColors = intArrayOf(
    Color2.color_inside_blue_gradient_start,
    Color2.color_inside_red_gradient_start,
    Color2.color_inside_green_gradient_start,
    Color2.color_inside_yellow_gradient_start
)

private val fillDrawables = intArrayOf(
    DrawableIds.bg_chart_blue,
    DrawableIds.bg_chart_red,
    DrawableIds.bg_chart_green,
    DrawableIds.bg_chart_yellow
)

/**
 * Clamps instead of failing: -1 gives slot 0 and 9 gives slot 3. lineColors sets the bound, so
 * fillColors and fillDrawables must keep the same length.
 */
private fun slot(index: Int): Int = index.coerceIn(0, lineColors.size - 1)

/** The line colour of the chart slot [index]. */
fun chartLineColor(context: Context, index: Int): Int = ContextCompat.getColor(context, lineColors[slot(index)])

/** The fill colour under the line of the chart slot [index]. */
fun chartFillColor(context: Context, index: Int): Int = ContextCompat.getColor(context, fillColors[slot(index)])

/** The fill under the line of the chart slot [index]. */
fun chartFillDrawable(context: Context, index: Int): Drawable? =
    ContextCompat.getDrawable(context, fillDrawables[slot(index)])

/** The chart slot at this index, or null when there is none. */
fun Int.toGridSize(): GridSize? = GridSize.values().firstOrNull { it.value == this }

/** The number a sensor's shown value plots as: its leading number, or 0 when it has none. */
fun String.toChartValue(): Float =
    Regex("-?\\d+(?:[.,]\\d+)?").find(trim())?.value?.replace(',', '.')?.toFloatOrNull() ?: 0f

/** The value as shown beside a chart: at most two decimals. */
fun Float.formatDecimal(): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(this)
