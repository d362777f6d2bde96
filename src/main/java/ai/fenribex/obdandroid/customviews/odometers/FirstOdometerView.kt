/*
 * Draws a round gauge: a thick outer gradient ring, a thin inner gradient ring, and a large value
 * text centred above a smaller unit text. The mode property picks the five ring colours from
 * resources for an OdometerMode. init fills the defaults and then applies XML attributes through
 * the public setters. Each onDraw rebuilds both gradients and paints from the current size, so the
 * rings follow the view's dimensions.
 */
package ai.fenribex.obdandroid.customviews.odometers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources.Color2
import app.resources.FontIds
import app.resources.StyleableResources
import kotlin.math.min

class FirstOdometerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * The five ring colours are always replaced together, by init or by the mode setter. The three
     * outside colours feed the outer ring and the two inside colours feed the inner ring.
     */
    private var outSideGradientStart: Int = 0
    private var outsideGradientMiddle: Int = 0
    private var outsideGradientEnd: Int = 0
    private var inSideGradientStart: Int = 0
    private var insideGradientEnd: Int = 0

    /**
     * init reassigns all of these from the companion constants, which hold the same values.
     */
    private var _mode: OdometerMode = OdometerMode.GREEN // default
    private var _circleStrokeWidth: Float = 48f
    private var _speedTextMargin: Float = 15f
    private var _circleMargin: Float = 6f
    private var _metricTextSize: Float = 25f
    private var _speedTextSize: Float = 70f

    /**
     * The setter calls invalidate(), so a new width redraws the ring at once.
     */
    var circleStrokeWidth: Float
        get() = _circleStrokeWidth
        set(value) {
            Log.d(FIRST_ODO_VIEW, "circleStrokeWidth: $value")
            _circleStrokeWidth = value
            invalidate()
        }

    /**
     * Unlike circleStrokeWidth, this setter does not invalidate. The new size is applied to the
     * paint only in the next onDraw, which needs some other cause, such as a text change.
     */
    var metricTextSize: Float
        get() = _metricTextSize
        set(value) {
            Log.d(FIRST_ODO_VIEW, "metricTextSize: $value")
            _metricTextSize = value
        }

    var speedTextSize: Float
        get() = _speedTextSize
        set(value) {
            Log.d(FIRST_ODO_VIEW, "speedTextSize: $value")
            _speedTextSize = value
        }

    /**
     * Neither margin setter invalidates, so a change shows only on the next redraw.
     */
    var speedTextMargin: Float
        get() = _speedTextMargin
        set(value) {
            _speedTextMargin = value
        }

    var circleMargin: Float
        get() = _circleMargin
        set(value) {
            _circleMargin = value
        }

    /**
     * The when covers all four enum values and loads that mode's five colours before storing the
     * mode and redrawing.
     */
    var mode: OdometerMode
        get() = _mode
        set(value) {
            when (value) {
                OdometerMode.GREEN -> {
                    outSideGradientStart = ContextCompat.getColor(context, Color2.color_green_gradient_start)
                    outsideGradientMiddle = ContextCompat.getColor(context, Color2.color_green_gradient_middle)
                    outsideGradientEnd = ContextCompat.getColor(context, Color2.color_green_gradient_end)
                    inSideGradientStart = ContextCompat.getColor(context, Color2.color_inside_green_gradient_start)
                    insideGradientEnd = ContextCompat.getColor(context, Color2.color_inside_green_gradient_end)
                }
                OdometerMode.BLUE -> {
                    outSideGradientStart = ContextCompat.getColor(context, Color2.color_blue_gradient_start)
                    outsideGradientMiddle = ContextCompat.getColor(context, Color2.color_blue_gradient_middle)
                    outsideGradientEnd = ContextCompat.getColor(context, Color2.color_blue_gradient_end)
                    inSideGradientStart = ContextCompat.getColor(context, Color2.color_inside_blue_gradient_start)
                    insideGradientEnd = ContextCompat.getColor(context, Color2.color_inside_blue_gradient_end)
                }
                OdometerMode.RED -> {
                    outSideGradientStart = ContextCompat.getColor(context, Color2.color_red_gradient_start)
                    outsideGradientMiddle = ContextCompat.getColor(context, Color2.color_red_gradient_middle)
                    outsideGradientEnd = ContextCompat.getColor(context, Color2.color_red_gradient_end)
                    inSideGradientStart = ContextCompat.getColor(context, Color2.color_inside_red_gradient_start)
                    insideGradientEnd = ContextCompat.getColor(context, Color2.color_inside_red_gradient_end)
                }
                OdometerMode.YELLOW -> {
                    outSideGradientStart = ContextCompat.getColor(context, Color2.color_yellow_gradient_start)
                    outsideGradientMiddle = ContextCompat.getColor(context, Color2.color_yellow_gradient_middle)
                    outsideGradientEnd = ContextCompat.getColor(context, Color2.color_yellow_gradient_end)
                    inSideGradientStart = ContextCompat.getColor(context, Color2.color_inside_yellow_gradient_start)
                    insideGradientEnd = ContextCompat.getColor(context, Color2.color_inside_yellow_gradient_end)
                }
            }
            _mode = value
            invalidate()
        }

    /**
     * Shared by every drawTextCentred call and overwritten on each one.
     */
    private val textBounds = Rect()
    /**
     * Both paints are rebuilt on every renderCircle call. They stay null until the first draw.
     */
    private var outsidePaint: Paint? = null
    private var insidePaint: Paint? = null

    private var _metricText = ""
    var metricText: String
        set(value) {
            _metricText = value
            invalidate()
        }
        get() = _metricText

    private var _speedText = ""
    var speedText: String
        set(value) {
            _speedText = value
            invalidate()
        }
        get() = _speedText

    /**
     * Colour is set in init and textSize in renderSpeedAndMetricText before each draw.
     */
    private val paintSpeed: Paint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.typeface = ResourcesCompat.getFont(context, FontIds.chakrapetch_bold)
    }

    private val paintMetric: Paint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.typeface = ResourcesCompat.getFont(context, FontIds.chakrapetch_medium)
    }

    /**
     * The paint properties are declared above this block, so they already exist when their colours
     * are set here. The defaults must be set before obtainStyledAttributes, because each attribute
     * read falls back to the current field value.
     */
    init {
        outSideGradientStart = ContextCompat.getColor(context, Color2.color_green_gradient_start)
        outsideGradientMiddle = ContextCompat.getColor(context, Color2.color_green_gradient_middle)
        outsideGradientEnd = ContextCompat.getColor(context, Color2.color_green_gradient_end)
        inSideGradientStart = ContextCompat.getColor(context, Color2.color_inside_green_gradient_start)
        insideGradientEnd = ContextCompat.getColor(context, Color2.color_inside_green_gradient_end)
        _mode = OdometerMode.GREEN
        _circleStrokeWidth = DEFAULT_CIRCLE_STROKE_WIDTH
        _speedTextMargin = SPEED_TEXT_MARGIN
        _circleMargin = CIRCLE_MARGIN
        _metricTextSize = METRIC_TEXT_SIZE
        _speedTextSize = SPEED_TEXT_SIZE

        _metricText = ""
        _speedText = ""

        paintSpeed.color = ContextCompat.getColor(context, Color2.color_text_speed)
        paintMetric.color = ContextCompat.getColor(context, Color2.color_text_speed)
        // Values go through the public setters, so they are logged and trigger invalidate().
        obtainStyledAttributes(attrs, defStyleAttr)
    }

    /**
     * Text bounds are measured from the baseline origin, so subtracting their exact centre puts
     * the glyphs' visual centre on (cx, cy). For bounds with top -50 and bottom 0, exactCenterY is
     * -25, so the baseline lands at cy + 25.
     */
    private fun drawTextCentred(canvas: Canvas, text: String, cx: Float, cy: Float, paint: Paint) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(text, cx - textBounds.exactCenterX(), cy - textBounds.exactCenterY(), paint)
    }

    /**
     * Each missing attribute keeps the current value. An exception leaves any attributes read
     * before it applied, and the rest keep their defaults. finally always recycles the array and
     * redraws.
     */
    private fun obtainStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableResources.SpeedometerView, defStyleAttr, 0)
        try {
            circleStrokeWidth = typedArray.getDimension(
                StyleableResources.SpeedometerView_circleStrokeWidth, _circleStrokeWidth
            )
            metricText = typedArray.getString(StyleableResources.SpeedometerView_circleMetricText) ?: _metricText
            speedText = typedArray.getString(StyleableResources.SpeedometerView_circleValueText) ?: _speedText
            speedTextSize = typedArray.getDimension(StyleableResources.SpeedometerView_valueTextSize, _speedTextSize)
            metricTextSize = typedArray.getDimension(StyleableResources.SpeedometerView_metricTextSize, _metricTextSize)
            speedTextMargin = typedArray.getDimension(
                StyleableResources.SpeedometerView_valueTextMargin, _speedTextMargin
            )
            circleMargin = typedArray.getDimension(StyleableResources.SpeedometerView_circleMargin, _circleMargin)
        } catch (e: Exception) {
            Log.d(FIRST_ODO_VIEW, "error: ${e.message}")
        } finally {
            typedArray.recycle()
            invalidate()
        }
    }

    private fun renderCircle(canvas: Canvas) {
        // Half the shorter side is used as the outer radius. For a 400x400 view this is 200. With
        // stroke 48, the outer ring is centred at radius 176 and spans 152 to 200.
        val drawDiameter = min(height, width) / 2f
        // The gradient runs in canvas coordinates from y = drawDiameter up to y = 0, with the
        // start colour at the bottom. With CLAMP, everything below y = drawDiameter keeps the
        // start colour.
        val outside: LinearGradient = LinearGradient(
            0f,
            drawDiameter,
            0f,
            0f,
            intArrayOf(
                outSideGradientStart,
                outsideGradientMiddle,
                outsideGradientEnd
            ), null, Shader.TileMode.CLAMP)
        // This gradient runs the opposite way: the end colour is at the top and the start colour
        // is at y = drawDiameter.
        val inside: LinearGradient = LinearGradient(
            0f,
            0f,
            0f,
            drawDiameter,
            intArrayOf(
                insideGradientEnd,
                inSideGradientStart
            ), null, Shader.TileMode.CLAMP)
        insidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            shader = inside
            strokeWidth = 2f
        }
        outsidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        outsidePaint?.run {
            shader = outside
            strokeWidth = circleStrokeWidth
            style = Paint.Style.STROKE
        }
        canvas.drawCircle(
            (width / 2f),
            (height / 2f),
            drawDiameter - (circleStrokeWidth / 2),
            outsidePaint!!
        )
        // Inner radius = drawDiameter - stroke - margin. For 200, 48 and 6 this is 146, and the
        // 2px stroke spans about 145 to 147, leaving a gap before the outer ring at 152.
        canvas.drawCircle((width / 2f), (height / 2f), drawDiameter - circleStrokeWidth - circleMargin, insidePaint!!)
    }

    /**
     * The value text's centre sits speedTextMargin above the view centre, and the unit text's
     * centre sits half the speed text size below it. For height 400, margin 15 and size 70, the
     * centres are at y = 185 and y = 235.
     */
    private fun renderSpeedAndMetricText(canvas: Canvas) {
        paintSpeed.textSize = speedTextSize
        paintMetric.textSize = metricTextSize
        drawTextCentred(canvas, speedText, (width / 2f), (height / 2f) - speedTextMargin, paintSpeed)
        drawTextCentred(
            canvas,
            metricText,
            (width / 2f),
            (height / 2f) + paintSpeed.textSize / 2,
            paintMetric
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        // The rings are drawn first, so the text is painted on top of them.
        renderCircle(canvas)
        renderSpeedAndMetricText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * getDimension returns pixels, and these fallbacks are used as they are, so 48f means 48 px.
     */
    companion object {
        private const val FIRST_ODO_VIEW = "FIRST_ODO_VIEW"
        private const val CIRCLE_MARGIN: Float = 6f
        private const val SPEED_TEXT_MARGIN: Float = 15f
        private const val DEFAULT_CIRCLE_STROKE_WIDTH: Float = 48f
        private const val METRIC_TEXT_SIZE: Float = 25f
        private const val SPEED_TEXT_SIZE: Float = 70f
    }
}
