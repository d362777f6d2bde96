package sliderlabel

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.yandex.div.internal.widget.slider.SliderTextStyle

/**
 * View drawable which draws a label with specified text.
 *
 * @param textStyle Style of the label text.
 */
internal class SliderDrawable(
    private val textStyle: SliderTextStyle
) : Drawable() {
    private val labelPainter = LabelPainter(textStyle)
    private val bounds = RectF()

    /**
     * Set [text] to be drawn with its center at the center of the drawable's bounds.
     */
    fun setText(text: String) {
        // The text is measured once here, not on every draw.
        labelPainter.setText(text)
        // Requests a redraw with the new measurements.
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Copied into a RectF so the centre keeps fractions of a pixel.
        bounds.set(getBounds())
        labelPainter.draw(
            canvas, bounds.centerX(),
            bounds.centerY(),
        )
    }

    /**
     * Alpha and colour filters are ignored, and the paint keeps its style colour.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getIntrinsicHeight(): Int {
        // Using abs(offsetY) means a negative offsetY adds to the height just as a positive one does. The
        // sum is truncated to whole pixels.
        return (textStyle.fontSize + Math.abs(
            textStyle.offsetY
        )).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        // bounds is updated only in draw, so this width is 0 before the first draw.
        return (bounds.width() + Math.abs(textStyle.offsetX)).toInt()
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
