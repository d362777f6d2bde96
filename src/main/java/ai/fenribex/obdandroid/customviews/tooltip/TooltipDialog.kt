package ai.fenribex.obdandroid.customviews.tooltip

import ai.fenribex.obdandroid.customviews.tooltip.enums.TooltipMaskShape
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import kotlin.math.max

/**
 * A tooltip over the whole window: the screen is dimmed except around the view it points at, and
 * the content (the layout given to the builder) sits under that view, or above it when there is no
 * room below. A tap on the close button or outside the content dismisses it.
 */
class TooltipDialog private constructor(private val builder: Builder) {
    private var dialog: Dialog? = null

    /** Shows the tooltip pointing at [anchor], with a hole of [shape] in the mask. */
    fun showTextTooltipDialog(anchor: View, shape: TooltipMaskShape) {
        dismissTooltipDialog()
        val context = builder.window.context
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val target = RectF(
            location[0].toFloat(), location[1].toFloat(),
            (location[0] + anchor.width).toFloat(), (location[1] + anchor.height).toFloat()
        )
        val root = MaskLayout(context, target, shape)
        val content = LayoutInflater.from(context).inflate(builder.contentLayout, root, false)
        root.addView(content)
        root.setOnClickListener { dismissTooltipDialog() }
        content.setOnClickListener { }
        builder.closeButtonId?.let { id -> content.findViewById<View>(id)?.setOnClickListener { dismissTooltipDialog() } }
        builder.contentLoaded?.invoke(content, this, 0)

        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            show()
        }
    }

    fun dismissTooltipDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    class Builder(val window: Window) {
        internal var contentLayout: Int = 0
        internal var closeButtonId: Int? = null
        internal var contentLoaded: ((View, TooltipDialog, Int) -> Unit)? = null

        /** The layout of the tooltip's content. */
        fun textContentLayout(layoutId: Int): Builder = apply { contentLayout = layoutId }

        /** The id of the view in the content that closes the tooltip. */
        fun closeButtonId(id: Int): Builder = apply { closeButtonId = id }

        /** Called once the content is inflated, with the content view, the tooltip and its step (0). */
        fun onContentLoadedListener(listener: (View, TooltipDialog, Int) -> Unit): Builder =
            apply { contentLoaded = listener }

        fun build(): TooltipDialog = TooltipDialog(this)
    }

    /** Dims the window except for the target and places the content next to it. */
    private class MaskLayout(context: Context, private val target: RectF, private val shape: TooltipMaskShape) :
        FrameLayout(context) {
        private val maskPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val margin = (8 * resources.displayMetrics.density).toInt()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val w = child.measuredWidth
                val h = child.measuredHeight
                val x = (target.centerX() - w / 2f).toInt().coerceIn(0, max(0, width - w))
                val below = target.bottom.toInt() + margin
                val y = if (below + h <= height) below else max(0, target.top.toInt() - margin - h)
                child.layout(x, y, x + w, y + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            when (shape) {
                TooltipMaskShape.CIRCLE -> canvas.drawCircle(
                    target.centerX(), target.centerY(), max(target.width(), target.height()) / 2f + 8f, clearPaint
                )
                TooltipMaskShape.RECTANGLE -> canvas.drawRect(target, clearPaint)
                TooltipMaskShape.NONE -> Unit
            }
            super.onDraw(canvas)
        }
    }
}
