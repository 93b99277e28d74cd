/*
 * Offsets grid cells so that every gap between columns and between rows equals spacing, with no
 * margin on the outer edges.
 */
package common.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.size.SpacingSize

/** Even spacing between the cells of a grid. */
class GridSpacingDecoration(context: Context, private var spacing: Int) : RecyclerView.ItemDecoration() {

    fun setSize(size: SpacingSize) {
        spacing = size.size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a grid counts as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the offsets it already
        // had.
        if (position < 0) return
        val column = position % spanCount
        // With 3 columns and spacing 30, the left and right offsets are 0/20, 10/10 and 20/0, so
        // each gap adds up to 30.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - spacing * (column + 1) / spanCount
        // The first row gets no top offset.
        if (position >= spanCount) outRect.top = spacing
    }
}
