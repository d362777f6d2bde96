/*
 * Shows tappable buttons under a RecyclerView row when it is swiped left, for a subclass that
 * supplies the buttons per row. While the row is dragged, onChildDraw asks
 * instantiateUnderlayButton for that position's buttons once, caches them, shrinks the drag
 * distance to their total width and draws them behind the row. When the swipe completes, onSwiped
 * records swipedPosition and takes that row's cached buttons as the tappable set. The touch
 * listener then sends taps inside the swiped row to those buttons, and closes the row on any touch
 * outside it. Rows are closed by queueing their positions in PendingPositions and calling
 * notifyItemChanged in notifyPendingChanges.
 */
package app.swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

abstract class ButtonSwipeCallback(
    context: Context,
    val recyclerView: RecyclerView,
    private val buttonWidth: Int,
    private val excludedPosition: Int? = null
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Buttons of the currently swiped row, the only ones checked on a tap; replaced or cleared in
     * onSwiped.
     */
    private var buttons: MutableList<SwipeButton> = mutableListOf()
    private val gestureDetector: GestureDetector
    /**
     * Adapter position of the open row; -1 means no row is open.
     */
    private var swipedPosition: Int = -1
    private var swipeThreshold = 0.5f
    /**
     * Buttons built per adapter position during drawing, so instantiateUnderlayButton runs once
     * per position until onSwiped clears the map.
     */
    private val buttonsCache: MutableMap<Int, MutableList<SwipeButton>> = HashMap()

    private val pendingPositions = PendingPositions()

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val it: Iterator<*> = buttons.iterator()
            while (it.hasNext()) {
                // Stops at the first button whose last drawn rectangle contains the tap, so at
                // most one listener fires per tap.
                if ((it.next() as SwipeButton).handleTouch(e.x, e.y))
                    break
            }
            return true
        }
    }

    private val touchListener = object : android.view.View.OnTouchListener {
        override fun onTouch(view: android.view.View, motionEvent: MotionEvent): Boolean {
            // With no open row, the touch is left to the RecyclerView unchanged.
            if (swipedPosition < 0) return false
            val point = Point(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())

            val viewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
            viewHolder?.let {
                val swipedItem = it.itemView
                val rect = Rect()
                swipedItem.getGlobalVisibleRect(rect)

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                        // Only the vertical band of the open row is compared, so a touch at any x
                        // inside that band counts as a tap on the row.
                        if (rect.top < point.y && rect.bottom > point.y) {
                            gestureDetector.onTouchEvent(motionEvent)
                        } else {
                            // A touch outside the open row queues it for redraw and forgets it,
                            // which draws it closed again.
                            pendingPositions.addIfAbsent(swipedPosition)
                            swipedPosition = -1
                            notifyPendingChanges()
                        }
                    }

                    else -> {}
                }
            }

            // Touches are never consumed, so RecyclerView scrolling and ItemTouchHelper still
            // receive every event.
            return false
        }
    }

    init {
        // The detector is created before the listener is registered, because onTouch can call it.
        gestureDetector = GestureDetector(context, gestureListener)
        recyclerView.setOnTouchListener(touchListener)
        attachTouchListener()
    }

    /**
     * The subclass appends the buttons for this row; the first one added is drawn at the right
     * edge.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder,underlayButtons: MutableList<SwipeButton>)

    inner class SwipeButton(
        private val context: Context,
        private val imageResId: Int,
        private val backgroundColor: Int,
        private val listener: OnButtonClickListener
    ) {
        private var rect: RectF? = null
        private var position = 0

        // Fills the rectangle with the background color, centers the icon and remembers the
        // rectangle and position that handleTouch later checks.
        fun draw(c: Canvas, rectF: RectF, position: Int) {
            val paint = Paint()

            paint.color = backgroundColor
            c.drawRect(rectF, paint)

            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.LEFT

            ContextCompat.getDrawable(context, imageResId)?.apply {
                val bitmap = toBitmap(this)
                val width = bitmap.width.toFloat() / 2f
                val height = bitmap.height.toFloat() / 2f
                // The rectangle center minus half the bitmap size, e.g. a 100-wide rect from 400
                // with a 60-wide icon gives 450 - 30 = 420.
                val xTranslation = (rectF.left + rectF.right) / 2f - width
                val yTranslation = (rectF.top + rectF.bottom) / 2f - height
                c.drawBitmap(bitmap, xTranslation, yTranslation, paint)
            }

            this.rect = rectF
            this.position = position
        }

        // Returns false for a button that was never drawn, because its rectangle is still null.
        fun handleTouch(x: Float, y: Float): Boolean {
            rect?.let {
                if (it.contains(x, y)) {
                    listener.onClick(position)
                    return true
                }
            }
            return false
        }
    }

    private fun attachTouchListener() {
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun drawButtons(
        canvas: Canvas,
        itemView: android.view.View,
        buttons: List<SwipeButton>,
        position: Int,
        dX: Float
    ) {
        var right = itemView.right.toFloat()
        // Each button gets an equal share of the drag, e.g. dX -150 over 2 buttons gives 75 each,
        // laid out leftwards from the row's right edge.
        val buttonWidth = -1 * dX / buttons.size
        for (button in buttons) {
            val left = right - buttonWidth
            button.draw(
                canvas,
                RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()),
                position
            )
            right = left
        }
    }

    /**
     * Bitmap drawables are scaled to a buttonWidth square, and other drawables are rendered at
     * their intrinsic size.
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            return Bitmap.createScaledBitmap(bitmap, buttonWidth, buttonWidth, true)
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Drains the whole queue and skips -1, which onSwiped can enqueue when no row was open before.
     */
    @Synchronized
    private fun notifyPendingChanges() {
        while (!pendingPositions.isEmpty()) {
            val pos = pendingPositions.poll() as Int
            if (pos > -1) recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.absoluteAdapterPosition
        // The previously open row is queued so that it redraws closed once a different row opens.
        if (swipedPosition != pos) pendingPositions.addIfAbsent(swipedPosition)

        swipedPosition = pos

        if (buttonsCache.containsKey(swipedPosition))
            buttonsCache[swipedPosition]?.let { buttons = it }
        else buttons.clear()

        // Clearing the cache makes every row ask the subclass for fresh buttons on its next swipe.
        buttonsCache.clear()
        // Value returned by getSwipeThreshold, e.g. 2 buttons of width 100 give 0.5 * 2 * 100 =
        // 100.
        swipeThreshold = 0.5f * buttons.size * buttonWidth
        notifyPendingChanges()
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Escape velocity is 10% of the default and the velocity threshold five times the default.
        return 0.1f * defaultValue
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return 5.0f * defaultValue
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dx = dX
        val pos = viewHolder.absoluteAdapterPosition

        // The excluded row returns before super.onChildDraw, so it is not drawn moving.
        if (excludedPosition != null && pos == excludedPosition) return

        val itemView = viewHolder.itemView
        // A row without an adapter position is stored as swipedPosition and not drawn.
        if (pos < 0) {
            swipedPosition = pos
            return
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Buttons are drawn only while the row moves left.
            if (dX < 0) {
                var buffer: MutableList<SwipeButton> = ArrayList()

                if (!buttonsCache.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer)
                    buttonsCache[pos] = buffer
                } else {
                    buffer = buttonsCache[pos] ?: buffer
                }
                // Limits the drag to the buttons' total width, e.g. 2 buttons, buttonWidth 150,
                // item width 1000 and dX -500 give 2 * -500 * 150 / 1000 = -150.
                dx = buffer.size * dX * buttonWidth / itemView.width
                drawButtons(c, itemView, buffer, pos, dx)
            }
        }
        // Passing the scaled dx makes the row slide only as far as the drawn buttons.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    // Queue of adapter positions waiting to be redrawn; each position is queued at most once.
    class PendingPositions : LinkedList<Int>() {
        /**
         * Routing add through addIfAbsent keeps positions unique even when callers use the plain
         * List API.
         */
        override fun add(element: Int): Boolean {
            return addIfAbsent(element)
        }

        fun addIfAbsent(position: Int): Boolean {
            return if (!contains(position)) super.add(position) else false
        }
    }

    interface OnButtonClickListener {
        fun onClick(position: Int)
    }
}
