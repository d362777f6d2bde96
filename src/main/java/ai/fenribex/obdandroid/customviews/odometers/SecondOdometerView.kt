/*
 * Draws a circular gauge with a 260-degree tick arc, labelled major ticks, a gradient band and
 * needle that grow with the current value, and centred value, metric and title text. Attributes
 * are read once in init through the property setters, which update the matching Paint and call
 * invalidate, and onSizeChanged then fixes the two arc rectangles from the width. setSpeed
 * animates a math-style angle (counterclockwise, y up) between the old and new values, and each
 * frame maps that angle back to the integer valueText and redraws. onDraw paints ticks, border,
 * text, then fill and needle, so the needle ends up on top.
 */
package ai.fenribex.obdandroid.customviews.odometers

import ai.fenribex.obdandroid.features.setting.unit.UnitType

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.resources.Color2
import app.resources.FontIds
import app.resources.StyleableResources

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SecondOdometerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        private const val SECOND_ODO_VIEW = "SecondOdometerView"

        // Data
        private const val DEFAULT_MIN_VALUE: Int = 0
        /**
         * This value is used as the field default and as the maxSpeed attribute default, but the
         * maxValue attribute is read later and overrides it when present.
         */
        private const val DEFAULT_MAX_VALUE: Int = 280
        private const val DEFAULT_VALUE_TEXT: Int = 0
        private const val DEFAULT_UNIT = ""
        private const val DEFAULT_TITLE_TEXT = ""
        private const val DEFAULT_METRIC_TEXT = "km"

        // Numeric
        private const val LOW_SPEED_PERCENT = 32
        /**
         * These are percent thresholds for speed units: 0..32 is green, 33..48 is yellow and
         * anything else is red. The percent uses integer division, so at km/h 92 gives 9200 / 280
         * = 32 (green) and 93 gives 33 (yellow).
         */
        private const val MEDIUM_SPEED_PERCENT = 48

        private const val LOW_TEMP_PERCENT = 43
        /**
         * These are temperature thresholds: 0..43 is green and 44..70 is yellow. With divisor 140,
         * 61 gives 43 (green) and 62 gives 44 (yellow).
         */
        private const val MEDIUM_TEMP_PERCENT = 70

        /**
         * These divisors only feed the colour percent in renderBorderFill. The tick scale and
         * needle use minValue and maxValue instead.
         */
        private const val MAX_SPEED_KMH = 280
        private const val MAX_SPEED_MPH = 174
        private const val MAX_TEMP = 140
        private const val MAX_RPM = 8

        /**
         * Canvas arcs measure clockwise with y down, so canvas 140 equals math angle 220
         * (MIN_ANGLE), and 140 + 260 = 400, which is canvas 40, equals math -40 (MAX_ANGLE).
         */
        private const val START_ANGLE = 140F
        private const val SWEEP_ANGLE = 260F
        /**
         * This is the duration in milliseconds that setSpeed uses when it is given a null
         * duration.
         */
        private const val DEFAULT_DURATION = 300L

        // Border
        private const val DEFAULT_BORDER_FILL_MARGIN = 20.0f
        /**
         * This is also the attribute default for borderFillMargin, so a view built through init
         * starts with 15 there rather than with DEFAULT_BORDER_FILL_MARGIN.
         */
        private const val DEFAULT_FILL_CIRCLE_MARGIN_OUTSIDE = 15.0f
        private const val DEFAULT_TICK_BORDER_WIDTH = 2f

        // PaintFill
        private const val MIN_ANGLE = 220F
        /**
         * These are math-convention degrees. Values run clockwise from lower-left (220) through
         * top (90) to lower-right (-40).
         */
        private const val MAX_ANGLE = -40F

        // Text Size
        private const val DEFAULT_VALUE_TEXT_SIZE = 140f
        private const val DEFAULT_METRIC_TEXT_SIZE = 40f
        private const val DEFAULT_TICK_TEXT_SIZE = 20f

        // Margin
        private const val METRIC_TEXT_MARGIN = 50f
        private const val TITLE_TEXT_MARGIN = 30f
        private const val TICK_TEXT_MARGIN = 30f

        // Needle
        private const val DEFAULT_NEEDLE_WIDTH = 15f
        private const val DEFAULT_NEEDLE_SIZE = 40f

        private const val DEFAULT_CIRCLE_RADIUS = 30f
        /**
         * This is the tick length measured inward from the border. Tick labels sit a further
         * tickTextMargin inside it.
         */
        private const val MAJOR_TICK_SIZE = 70f
    }

    private var borderColorStart = ContextCompat.getColor(context, Color2.color_border_black_start)
    private var borderColorEnd = ContextCompat.getColor(context, Color2.color_border_black_end)
    /**
     * The array is built once from the two colours, in end-then-start order. In the border
     * gradient, start is therefore the colour at y = 0 and end the colour at y = radius and below.
     */
    private val borderColors: IntArray = intArrayOf(borderColorEnd, borderColorStart)
    private var greenGradientColors: IntArray = intArrayOf(
            ContextCompat.getColor(context, Color2.color_green_gradient_start),
            ContextCompat.getColor(context, Color2.color_green_gradient_end)
    )
    private var blueGradientColor: IntArray = intArrayOf(
            ContextCompat.getColor(context, Color2.color_blue_gradient_start),
            ContextCompat.getColor(context, Color2.color_blue_gradient_end)
    )
    private var redGradientColor: IntArray = intArrayOf(
            ContextCompat.getColor(context, Color2.color_red_gradient_start),
            ContextCompat.getColor(context, Color2.color_red_gradient_end)
    )
    private var yellowGradientColor: IntArray = intArrayOf(
            ContextCompat.getColor(context, Color2.color_yellow_gradient_start),
            ContextCompat.getColor(context, Color2.color_yellow_gradient_end)
    )

    /**
     * The setter recolours the tick, value and metric paints. paintTitleText takes textColor only
     * in init.
     */
    var textColor: Int = ContextCompat.getColor(context, Color2.color_second_odometer_text)
        set(value) {
            field = value
            paintTickText.color = value
            paintValueText.color = value
            paintMetric.color = value

            invalidate()
        }

    private var paintInsideCircle: Paint
    private val paintNeedle: Paint
    private val paintIndicatorFill: Paint
    private val paintTickBorder: Paint
    private val paintMajorTick: Paint
    private val paintTickText: Paint
    private val paintValueText: Paint
    private val paintMetric: Paint
    private val paintTitleText: Paint

    /**
     * indicatorBorderRect and tickBorderRect are filled only in onSizeChanged, from width alone.
     */
    private val indicatorBorderRect = RectF()
    private val tickBorderRect = RectF()
    /**
     * This is a scratch Rect shared by drawTextCentred and drawTextMultiLine; each call overwrites
     * it before reading it.
     */
    private val textBounds = Rect()
    /**
     * One animator instance is reused by every setSpeed call.
     */
    private val animator = ValueAnimator.ofFloat()
    var maxValue = DEFAULT_MAX_VALUE
        set(value) {
            field = value
            invalidate()
        }
    var borderSize = DEFAULT_TICK_BORDER_WIDTH
        set(value) {
            field = value
            // The stroke is centred on tickBorderRect, which is inset by borderSize, so doubling
            // the width lets the outer edge reach the view edge. For example, borderSize 2 gives a
            // 4-wide stroke covering 0..4.
            paintTickBorder.strokeWidth = value * 2
            paintInsideCircle.strokeWidth = value
            paintMajorTick.strokeWidth = value
            invalidate()
        }
    var metricText = DEFAULT_METRIC_TEXT
        set(value) {
            field = value
            invalidate()
        }
    var unit = DEFAULT_UNIT
        set(value) {
            field = value
            invalidate()
        }
    var metricTextSize = DEFAULT_METRIC_TEXT_SIZE
        set(value) {
            Log.d(SECOND_ODO_VIEW, "metric text size : $value")
            field = value
            paintMetric.textSize = value
            invalidate()
        }

    var tickTextSize = DEFAULT_TICK_TEXT_SIZE
        set(value) {
            field = value
            paintTickText.textSize = value
            invalidate()
        }

    var titleTextSize = DEFAULT_METRIC_TEXT_SIZE
        set(value) {
            Log.d(SECOND_ODO_VIEW, "title text size : $value")
            field = value
            paintTitleText.textSize = value
            invalidate()
        }

    var valueTextSize = DEFAULT_VALUE_TEXT_SIZE
        set(value) {
            Log.d(SECOND_ODO_VIEW, "value text size : $value")
            field = value
            paintValueText.textSize = value
            invalidate()
        }
    var majorTickSize = MAJOR_TICK_SIZE
        set(value) {
            Log.d(SECOND_ODO_VIEW, "major tick size : $value")
            field = value
            invalidate()
        }
    var tickTextMargin = TICK_TEXT_MARGIN
        set(value) {
            field = value
            invalidate()
        }
    var needleWidth = DEFAULT_NEEDLE_WIDTH
        set(value) {
            Log.d(SECOND_ODO_VIEW, "value text size : $value")
            field = value
            paintNeedle.strokeWidth = value
            invalidate()
        }
    var needleSize = DEFAULT_NEEDLE_SIZE
        set(value) {
            Log.d(SECOND_ODO_VIEW, "needle size : $value")
            field = value
            invalidate()
        }
    var metricTextMargin = METRIC_TEXT_MARGIN
        set(value) {
            field = value
            invalidate()
        }
    var titleTextMargin = TITLE_TEXT_MARGIN
        set(value) {
            field = value
            invalidate()
        }
    var insideCircleRadius = DEFAULT_CIRCLE_RADIUS
        set(value) {
            field = value
            invalidate()
        }
    var titleText = DEFAULT_TITLE_TEXT
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Like the other margins, changing this only invalidates. The arc rectangles that use it are
     * recomputed only on the next onSizeChanged.
     */
    var borderFillMargin = DEFAULT_BORDER_FILL_MARGIN
        set(value) {
            field = value
            invalidate()
        }
    var borderFillMarginOutside = DEFAULT_FILL_CIRCLE_MARGIN_OUTSIDE
        set(value) {
            field = value
            invalidate()
        }
    var minValue = DEFAULT_MIN_VALUE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * angle holds the animated math angle that drives the fill arc. valueText holds the integer
     * value mapped back from angle, which drives the needle, the colour and the centred number.
     */
    private var angle = MIN_ANGLE
    private var valueText = DEFAULT_VALUE_TEXT


    /**
     * The text is shifted by the exact centre of its glyph bounds, so the visible ink is centred
     * on (cx, cy) rather than on the baseline start.
     */
    private fun Canvas.drawTextCentred(text: String, cx: Float, cy: Float, paint: Paint) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        drawText(text, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), paint)
    }

    /**
     * centerX and centerY ignore padding, while getRadius subtracts it. With no padding on a
     * square view they agree.
     */
    private val centerX
        get() = width / 2f

    private val centerY
        get() = height / 2f

    /**
     * The gradient runs vertically from y = radius (colors[0]) up to y = 0 (colors[1]). With
     * CLAMP, everything below y = radius gets colors[0].
     */
    private fun getGradientShader(colors: IntArray, canvas: Canvas): Shader {
        return LinearGradient(
                0f,
                getRadius(canvas),
                0f,
                0f,
                colors,
                null,
                Shader.TileMode.CLAMP
        )
    }

    /**
     * The radius is half the smaller padded content size; for example, 600 x 600 with no padding
     * gives 300.
     */
    private fun getRadius(canvas: Canvas): Float {
        val contentWidth = canvas.width - paddingLeft - paddingRight
        val contentHeight = canvas.height - paddingTop - paddingBottom
        return minOf(contentWidth, contentHeight) / 2f
    }

    /**
     * Paints must all be assigned before obtainStyledAttributes runs.
     */
    init {
        paintInsideCircle = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        paintNeedle = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        paintIndicatorFill = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
        }

        paintTickBorder = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        paintMajorTick = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, Color2.color_major_tick)
            strokeCap = Paint.Cap.BUTT
        }

        paintTickText = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = textColor
            typeface = ResourcesCompat.getFont(context, FontIds.chakrapetch_bold)
        }

        paintValueText = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = textColor
            typeface = ResourcesCompat.getFont(context, FontIds.chakrapetch_bold)
        }

        paintMetric = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = textColor
            typeface = ResourcesCompat.getFont(context, FontIds.chakrapetch_medium)
        }

        paintTitleText = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = textColor
            typeface = ResourcesCompat.getFont(context, FontIds.sf_pro_display_semi_bold)
        }

        animator.interpolator = AccelerateDecelerateInterpolator()

        // This call runs the property setters, several of which write to the paints above. It also
        // runs with null attrs, in which case every property takes the read default.
        obtainStyledAttributes(attrs, defStyleAttr)
    }

    /**
     * This inverts mapSpeedToAngle with a truncating toInt. With range 0..280, angle 90 gives 280
     * / -260 * (90 - 220) = 140.
     */
    private fun mapAngleToSpeed(angle: Float): Int {
        return (minValue + (maxValue - minValue) / (MAX_ANGLE - MIN_ANGLE) * (angle - MIN_ANGLE)).toInt()
    }

    /**
     * The mapping is linear from MIN_ANGLE at minValue to MAX_ANGLE at maxValue. With range
     * 0..280, speed 140 gives 220 - 260 / 280 * 140 = 90, pointing straight up.
     */
    private fun mapSpeedToAngle(speed: Int): Float {
        return MIN_ANGLE + (MAX_ANGLE - MIN_ANGLE) / (maxValue - minValue) * (speed - minValue)
    }

    /**
     * If any read throws, the exception is dropped. Properties assigned before the failure keep
     * their new values, later ones keep their defaults, and recycle still runs.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(
                attrs,
                StyleableResources.SpeedometerView,
                defStyleAttr,
                0
        )
        try {
            unit = array.getString(StyleableResources.SpeedometerView_unit) ?: DEFAULT_UNIT
            maxValue =
                    array.getInt(StyleableResources.SpeedometerView_maxSpeed, DEFAULT_MAX_VALUE)
            valueText = DEFAULT_VALUE_TEXT
            borderSize =
                    array.getDimension(StyleableResources.SpeedometerView_borderSize, DEFAULT_TICK_BORDER_WIDTH)
            metricText = array.getString(StyleableResources.SpeedometerView_circleMetricText)
                    ?: DEFAULT_METRIC_TEXT
            valueTextSize =
                    array.getDimension(StyleableResources.SpeedometerView_valueTextSize, DEFAULT_VALUE_TEXT_SIZE)
            metricTextSize =
                    array.getDimension(StyleableResources.SpeedometerView_metricTextSize, DEFAULT_METRIC_TEXT_SIZE)
            titleTextSize =
                    array.getDimension(StyleableResources.SpeedometerView_titleTextSize, DEFAULT_METRIC_TEXT_SIZE)
            metricTextMargin =
                    array.getDimension(StyleableResources.SpeedometerView_metricTextMargin, METRIC_TEXT_MARGIN)
            titleTextMargin =
                    array.getDimension(StyleableResources.SpeedometerView_titleTextMargin, TITLE_TEXT_MARGIN)
            insideCircleRadius =
                    array.getDimension(StyleableResources.SpeedometerView_insideCircleRadius, DEFAULT_CIRCLE_RADIUS)
            needleWidth =
                    array.getDimension(StyleableResources.SpeedometerView_needleWidth, DEFAULT_NEEDLE_WIDTH)
            majorTickSize =
                    array.getDimension(StyleableResources.SpeedometerView_majorTickSize, MAJOR_TICK_SIZE)
            tickTextSize =
                    array.getDimension(StyleableResources.SpeedometerView_tickTextSize, DEFAULT_TICK_TEXT_SIZE)
            tickTextMargin =
                    array.getDimension(StyleableResources.SpeedometerView_tickTextMargin, TICK_TEXT_MARGIN)
            needleSize =
                    array.getDimension(StyleableResources.SpeedometerView_needleSize, needleSize)
            borderFillMargin =
                    array.getDimension(StyleableResources.SpeedometerView_fillCircleMargin, DEFAULT_FILL_CIRCLE_MARGIN_OUTSIDE)
            borderFillMarginOutside =
                    array.getDimension(StyleableResources.SpeedometerView_fillBorderMarginOutside, DEFAULT_FILL_CIRCLE_MARGIN_OUTSIDE)
            titleText =
                    array.getString(StyleableResources.SpeedometerView_circleTitleText) ?: titleText
            minValue = array.getInt(
                    StyleableResources.SpeedometerView_minValue,
                    minValue
            )
            // maxValue is read a second time, defaulting to the maxSpeed result, so the maxValue
            // attribute wins when both are set.
            maxValue = array.getInt(
                    StyleableResources.SpeedometerView_maxValue,
                    maxValue
            )
        } catch (e: Exception) {
        } finally {
            array.recycle()
        }
    }

    /**
     * This method draws the coloured band from the start of the arc up to angle, then the needle
     * at valueText's angle, both with one shader chosen from unit and value.
     */
    private fun renderBorderFill(canvas: Canvas) {
        val speed = valueText
        // Example with width 600, no padding, insideCircleRadius 30 and borderFillMargin 15: the
        // stroke is 300 - 30 - 30 = 240. Centred on the radius-165 rectangle from onSizeChanged,
        // it spans radii 45..285.
        paintIndicatorFill.strokeWidth = getRadius(canvas) - insideCircleRadius - 2 * borderFillMargin

        //--------------------color---------------------
        val unitType = UnitType.fromDes(unit)
        // Integer arithmetic gives a percent of that unit's divisor, truncated; any unit that is
        // not kmh, mph or a TemperatureUnit divides by 8.
        val valuePercent = speed * 100 / when (unitType) {
            UnitType.kmh -> MAX_SPEED_KMH
            UnitType.mph -> MAX_SPEED_MPH
            is UnitType.TemperatureUnit -> MAX_TEMP
            else -> MAX_RPM
        }

        // Branches are checked in order. For speed and temperature units, a negative percent or
        // one above the yellow range falls to red. Blue is only for NoneUnit.
        val gradientShader = when {
            // speed
            unitType is UnitType.SpeedUnit && valuePercent in 0..LOW_SPEED_PERCENT
            -> getGradientShader(greenGradientColors, canvas)
            unitType is UnitType.SpeedUnit && valuePercent in LOW_SPEED_PERCENT + 1..MEDIUM_SPEED_PERCENT
            -> getGradientShader(yellowGradientColor, canvas)

            // temperature
            unitType is UnitType.TemperatureUnit && valuePercent in 0..LOW_TEMP_PERCENT
            -> getGradientShader(greenGradientColors, canvas)
            unitType is UnitType.TemperatureUnit && valuePercent in LOW_TEMP_PERCENT + 1..MEDIUM_TEMP_PERCENT
            -> getGradientShader(yellowGradientColor, canvas)
            unitType is UnitType.NoneUnit
            -> getGradientShader(blueGradientColor, canvas)
            else
            -> getGradientShader(redGradientColor, canvas)
        }

        paintIndicatorFill.shader = gradientShader

        // The sweep is MIN_ANGLE - angle, so angle 90 sweeps 130 degrees, half of SWEEP_ANGLE, and
        // angle MIN_ANGLE draws nothing.
        canvas.drawArc(
                indicatorBorderRect,
                START_ANGLE,
                (MIN_ANGLE - angle),
                false,
                paintIndicatorFill
        )

        // The needle shares the band's shader instance. It runs from radius R - (R -
        // insideCircleRadius - borderFillMarginOutside) to centerX - borderSize -
        // borderFillMarginOutside, which is 45..283 for the 600-pixel example.
        paintNeedle.shader = gradientShader

        //--------------------draw needle---------------------

        canvas.drawLine(
                centerX + (centerX - (getRadius(canvas) - insideCircleRadius - borderFillMarginOutside)) * cos(
                        toRadian(mapSpeedToAngle(speed))
                ),
                centerY - (centerY - (getRadius(canvas) - insideCircleRadius - borderFillMarginOutside)) * sin(
                        toRadian(mapSpeedToAngle(speed))
                ),
                centerX + (centerX - borderSize - borderFillMarginOutside) * cos(
                        toRadian(mapSpeedToAngle(speed))
                ),
                centerY - (centerY - borderSize - borderFillMarginOutside) * sin(
                        toRadian(mapSpeedToAngle(speed))
                ),
                paintNeedle
        )
    }

    /**
     * Labelled ticks are drawn from minValue to maxValue; marks in the lowest and highest quarters
     * get borderColorEnd.
     */
    private fun renderMajorTicks(canvas: Canvas) {
        // The step depends only on maxValue: 280 gives 40, 8 gives 1, 15 gives 2 and 100 gives 20.
        val step = when {
            maxValue > 200 -> 40
            maxValue < 10 -> 1
            maxValue < 20 -> 2
            else -> 20
        }

        // When maxValue - minValue is not a multiple of step, the last tick falls short of
        // maxValue. When minValue exceeds maxValue, no ticks are drawn.
        for (mark in minValue..maxValue step step) {
            // For 0..280, maxValue / 4 is 70, so 0 and 40 (up to 70) and 240 and 280 (from 210)
            // get borderColorEnd, and 80..200 use color_major_tick.
            paintMajorTick.color = when {
                mark <= maxValue / 4 && minValue <= mark -> borderColorEnd
                mark <= maxValue && maxValue - maxValue / 4 <= mark -> borderColorEnd
                else -> ContextCompat.getColor(
                        context,
                        Color2.color_major_tick
                )
            }
            // draw major tick
            canvas.drawLine(
                    centerX + (centerX - borderSize - majorTickSize) * cos(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    centerY - (centerY - borderSize - majorTickSize) * sin(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    centerX + (centerX - borderSize) * cos(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    centerY - (centerY - borderSize) * sin(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    paintMajorTick
            )
            // draw metric value
            canvas.drawTextCentred(
                    mark.toString(),
                    centerX + (centerX - borderSize - majorTickSize - tickTextMargin) * cos(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    centerY - (centerY - borderSize - majorTickSize - tickTextMargin) * sin(
                            toRadian(mapSpeedToAngle(mark))
                    ),
                    paintTickText
            )
        }
    }

    /**
     * All three texts are placed relative to the view centre: the value slightly below centre, the
     * metric metricTextMargin above, and the title below the inner circle.
     */
    private fun renderSpeedAndMetricText(canvas: Canvas) {
        // draw speed text

        canvas.drawTextCentred(
                valueText.toString(),
                width / 2.0f,
                (height / 2.0f) + paintValueText.textSize / 6.0f,
                paintValueText
        )

        // draw title text
        if (titleText.isNotBlank()) {
            // The title is drawn only when non-blank and may contain line breaks.
            canvas.drawTextMultiLine(
                    titleText,
                    width / 2f,
                    height / 2f + insideCircleRadius + titleTextMargin,
                    paintTitleText
            )
        }

        // draw metrics
        canvas.drawTextCentred(
                metricText,
                width / 2.0f,
                (height / 2.0f) - metricTextMargin,
                paintMetric
        )
    }

    /**
     * The bounds of the whole string, newlines included, set one x offset and the first baseline,
     * which are reused for every line.
     */
    fun Canvas.drawTextMultiLine(
            text: String,
            x: Float,
            y: Float,
            paint: Paint
    ) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        var textY = y - textBounds.exactCenterY() / 2f
        for (txt in text.split("\n")) {
            drawText(
                    txt,
                    x - textBounds.exactCenterX() / 2f,
                    textY,
                    paint
            )
            // The ascent and descent are truncated separately. For example, descent 9.8 and ascent
            // -37.1 give a step of 9 - (-37) = 46.
            textY += paint.descent().toInt() - paint.ascent().toInt()
        }
    }


    /**
     * This draws the full 260-degree outer arc and the inner circle with one vertical gradient
     * built from borderColors.
     */
    private fun renderTickBorder(canvas: Canvas) {
        val contentWidth = canvas.width - paddingLeft - paddingRight
        val contentHeight = canvas.height - paddingTop - paddingBottom
        // The chosen y is half the smaller content dimension, the same value getRadius returns.
        val gradient = LinearGradient(
                0f,
                if (contentHeight > contentWidth) contentWidth / 2f else contentHeight / 2f,
                0f,
                0f,
                borderColors,
                null,
                Shader.TileMode.CLAMP
        )

        paintTickBorder.shader = gradient
        canvas.drawArc(tickBorderRect, START_ANGLE, SWEEP_ANGLE, false, paintTickBorder)
        paintInsideCircle.shader = gradient
        canvas.drawCircle(centerX, centerY, insideCircleRadius, paintInsideCircle)
    }

    /**
     * This animates from the angle of the current integer valueText, not the in-flight angle, to
     * the target value's angle.
     */
    fun setSpeed(speed: Int, duration: Long?, onEnd: (() -> Unit)? = null) {
        animator.apply {
            setFloatValues(mapSpeedToAngle(valueText), mapSpeedToAngle(speed))
            // The last call's listeners are removed first, so each call's onEnd runs once.
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener {
                // Each frame moves the fill arc continuously. The displayed value is whatever
                // angle maps back to, truncated, rather than speed itself.
                angle = it.animatedValue as Float
                valueText = mapAngleToSpeed(
                        angle
                )
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator also calls onAnimationEnd after a cancel, so onEnd runs then
                    // as well.
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            this.duration = duration ?: DEFAULT_DURATION
        }.run { start() }
    }

    /**
     * The order is significant because later draws cover earlier ones: the text sits above ticks
     * and border, and the fill and needle sit above everything.
     */
    override fun onDraw(canvas: Canvas) {

        renderMajorTicks(canvas)
        renderTickBorder(canvas)
        renderSpeedAndMetricText(canvas)
        renderBorderFill(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width measure spec is passed for both dimensions, and the layout code uses width for
        // both axes of its rectangles.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(
            w: Int,
            h: Int,
            oldw: Int,
            oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example with width 600, insideCircleRadius 30 and borderFillMargin 15: (300 - 30) / 2 -
        // 15 = 120. Adding borderFillMarginOutside 15 insets the rectangle to 135..465, giving
        // radius 165.
        val gap =
                (width / 2f - insideCircleRadius) / 2.toFloat() - borderFillMargin
        indicatorBorderRect.set(
                gap + borderFillMarginOutside,
                gap + borderFillMarginOutside,
                width - gap - borderFillMarginOutside,
                width - gap - borderFillMarginOutside
        )

        // The rectangle is inset by borderSize on each side so the doubled stroke from the
        // borderSize setter stays inside the view.
        tickBorderRect.set(
                borderSize,
                borderSize,
                width - borderSize,
                width - borderSize
        )
    }

    /**
     * This converts degrees to radians for cos and sin. Callers negate sin because canvas y grows
     * downward.
     */
    private fun toRadian(degree: Float) = degree * (PI / 180).toFloat()

}
