package sliderlabel

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.yandex.div.internal.widget.slider.SliderTextStyle

/**
 * Draws a label text on canvas with specified style.
 * The drawing point should be specified manually.
 */
internal class LabelPainter(
    private val textStyle: SliderTextStyle
) {
    private var text: String? = null

    private var halfWidth: Float = 0f
    private var halfHeight: Float = 0f

    private val bounds: Rect = Rect()

    /**
     * Paint settings are read from the style once, at construction.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textStyle.fontSize
        this.color = textStyle.textColor
        this.typeface = textStyle.fontWeight
        this.style = Paint.Style.FILL
    }

    /**
     * Draw label text with the center at the pixel coordinates [x] and [y].
     */
    fun draw(canvas: Canvas, x: Float, y: Float) {
        // Nothing is drawn until setText has stored non-null text.
        text?.let {
            // Example: text 40 px wide and 20 px tall at (100, 50) has its baseline at (80, 60)
            // before the style values are added.
            canvas.drawText(
                it,
                x - halfWidth + textStyle.offsetX,
                y + halfHeight + textStyle.offsetY, paint
            )
        }
    }

    /**
     * Set text to be drawn and measure its half width and half height.
     */
    fun setText(text: String?) {
        this.text = text
        paint.getTextBounds(text, 0, text?.length ?: 0, bounds)
        halfWidth = paint.measureText(this.text) / 2
        // Height comes from the tight glyph bounds, while width comes from the advance width.
        halfHeight = bounds.height() / 2.toFloat()
    }
}
