/*
 * Animates swipe gestures on a RecyclerView's cards and reports finished swipes. While a card
 * moves, onChildDraw tilts and shrinks it by its vertical travel. Once a swipe completes, onSwiped
 * puts the view back to normal, calls the clear callback and then the swiped callback with the
 * card's adapter position.
 */
package app.gallery.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeCallback(val onSwipedAction: (Int) -> Unit, val onClearAction: () -> Unit) :
        ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Packed flags: idle UP, swipe UP, LEFT or RIGHT, no drag
        return 3329
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {


        val cardHeight =500
        val distance = abs(dY)


        viewHolder.itemView.apply {
           translationX = dX
           translationY = dY
            // For example, dY = -240 gives rotation 10 and scale 0.76. From 500 px on, the scale
            // is not set again, so it keeps the value from the last frame under 500.
            rotation = (distance / 24)
            if (distance < cardHeight) {
                scaleX = (1000-distance)/1000f
                scaleY = (1000-distance)/1000f
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.apply {
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }

        onClearAction.invoke()
        onSwipedAction.invoke(viewHolder.adapterPosition)
    }

    /**
     * Returning 0 means the list never auto-scrolls when a card is dragged past its edge.
     */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ) = 0

    /**
     * A swipe counts as done once the card has moved 20% of its size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.2f
    }
}
