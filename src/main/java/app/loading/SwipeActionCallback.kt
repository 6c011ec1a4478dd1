/*
 * An ItemTouchHelper callback that allows only left swipes. It draws each swiped row's buttons in
 * the space the row slides away from and caps the slide at the buttons' total width. A touch
 * listener on the RecyclerView hit-tests a release against the open row's buttons, or closes that
 * row when the touch lands outside it. swipedPosition and buttonsByRow are the state shared by the
 * swipe, draw and touch paths.
 */
package app.loading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row to the left to uncover its buttons (createButtons builds them for the row); a tap
 * on an uncovered button runs its listener and closes the row. Swiping another row, or tapping
 * elsewhere, closes the open one. Attaches itself to [recyclerView].
 */
abstract class SwipeActionCallback(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /** The row that is swiped open, or -1. */
    private var swipedPosition = -1

    /** The buttons of each row, built once per row. */
    private val buttonsByRow = HashMap<Int, List<SwipeButton>>()

    /**
     * The helper is built with this callback, and the init block attaches it, so subclasses need
     * no extra setup.
     */
    private val touchHelper = ItemTouchHelper(this)

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (swipedPosition < 0) return@OnTouchListener false
        val holder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
        val row = holder?.itemView
        // The open row has no bound view holder when it has scrolled out of view or been removed,
        // so its position is dropped.
        if (row == null) {
            swipedPosition = -1
            return@OnTouchListener false
        }
        val rowRect = android.graphics.Rect()
        // Only the top and bottom of the row's visible rectangle are tested against the raw touch
        // point, so any touch in the row's horizontal band counts as inside.
        row.getGlobalVisibleRect(rowRect)
        val point = android.graphics.Point(event.rawX.toInt(), event.rawY.toInt())
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_MOVE
        ) {
            // Example: if the row is visible from y 400 to 520, a touch at y 450 stays inside,
            // while a touch at y 600 closes the row.
            if (rowRect.top < point.y && rowRect.bottom > point.y) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // event.x and event.y are relative to the RecyclerView, matching the canvas
                    // coordinates each button recorded in onChildDraw.
                    val x = event.x
                    val y = event.y
                    buttonsByRow[swipedPosition]?.firstOrNull { it.contains(x, y) }?.let {
                        it.click()
                        closeSwiped()
                        // Returning true consumes the release, so the RecyclerView does not handle
                        // that tap any further.
                        return@OnTouchListener true
                    }
                }
            } else {
                closeSwiped()
            }
        }
        // Every other touch, including one that has just closed the row, is passed on.
        false
    }

    init {
        recyclerView.setOnTouchListener(touchListener)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    /** The buttons uncovered under the row at [position], right to left. */
    abstract fun createButtons(position: Int): List<SwipeButton>

    /**
     * The drag flags are 0 in the constructor, so no row is moved; false tells the helper that
     * nothing moved.
     */
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A different row that is already open is closed first, so at most one row is open at a
        // time.
        if (swipedPosition != position) {
            closeSwiped()
        }
        swipedPosition = position
        // Builds the row's buttons only if onChildDraw has not already cached them.
        buttonsByRow.getOrPut(position) { createButtons(position) }
    }

    /**
     * The row must be dragged past half its width before the drag counts as a swipe.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f

    /**
     * A tenth of the default escape velocity, so a slower fling than usual can still complete a
     * swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    /**
     * Five times the default velocity threshold, so much faster flings are measured before the
     * speed is capped.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // A view holder without a bound position skips the buttons and the default drawing, and
        // its negative position is stored as no open row.
        if (position < 0) {
            swipedPosition = position
            return
        }
        // Buttons are drawn only while a swipe moves left; any other state passes dX through
        // unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = buttonsByRow.getOrPut(position) { createButtons(position) }
            val buttonWidth = buttonWidth(itemView.context)
            val total = buttons.size * buttonWidth
            // Example: at a density of 2.0 each button is 176 px, so two buttons total 352 px; a
            // dX of -500 is held at -352, while -200 passes unchanged.
            translationX = maxOf(dX, -total)
            var right = itemView.right.toFloat()
            // Buttons are laid out from the row's right edge leftward, so the first one in the
            // list sits at the far right.
            for (button in buttons) {
                val left = right - buttonWidth
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                right = left
            }
        }
        // The clamped translation goes to the default drawing, which offsets the row view over the
        // buttons just drawn.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    /** Slides the open row back. */
    private fun closeSwiped() {
        val position = swipedPosition
        swipedPosition = -1
        // The row's cached buttons are forgotten, so a later swipe builds them again, and the
        // change notification rebinds the row in its resting place.
        if (position >= 0) {
            buttonsByRow.remove(position)
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * 88dp converted to pixels for the current screen density; every button has this width.
     */
    private fun buttonWidth(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, context.resources.displayMetrics)

    /** Told when its swipe button is tapped. */
    interface SwipeButtonListener {
        fun onButtonClick()
    }

    /** A red "Remove" button drawn under a swiped row. */
    class SwipeButton @JvmOverloads constructor(
        private val context: Context,
        private val listener: SwipeButtonListener,
        private val text: String = "Remove",
        private val color: Int = Color.parseColor("#C62828")
    ) {
        /**
         * The rectangle from the last draw; contains returns false until the button has been drawn
         * once.
         */
        private var bounds: RectF? = null

        fun draw(canvas: Canvas, rect: RectF) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            canvas.drawRect(rect, paint)
            paint.color = Color.WHITE
            paint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
            )
            paint.textAlign = Paint.Align.CENTER
            // Moving the baseline by half of ascent plus descent centres the text vertically in
            // the rectangle.
            val textY = rect.centerY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, rect.centerX(), textY, paint)
            // The RectF passed in is stored, not copied; onChildDraw passes a fresh one on every
            // draw.
            bounds = rect
        }

        fun contains(x: Float, y: Float): Boolean = bounds?.contains(x, y) == true

        fun click() = listener.onButtonClick()
    }
}
