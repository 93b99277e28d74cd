/*
 * Merges the decorations added to it: each item's offsets are summed across them, and each one
 * draws in the order it was added.
 */
package lib.recycler.decoration

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list decoration made of the decorations added to it, applied in turn. */
class AdAdapterBase(activity: Activity?, orientation: Int) : RecyclerView.ItemDecoration() {
    private val decorations = ArrayList<RecyclerView.ItemDecoration>()

    fun addDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations.add(decoration)
    }

    /**
     * outRect is added to, not overwritten.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val offsets = Rect()
        for (decoration in decorations) {
            decoration.getItemOffsets(offsets, view, parent, state)
            outRect.left += offsets.left
            outRect.top += offsets.top
            outRect.right += offsets.right
            outRect.bottom += offsets.bottom
            // Clearing the offsets after each child matters when the next child sets only some
            // sides: a child setting left 8, then one setting only top 4, gives left 8 and top 4,
            // not left 16.
            offsets.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (decoration in decorations) decoration.onDraw(c, parent, state)
    }
}
