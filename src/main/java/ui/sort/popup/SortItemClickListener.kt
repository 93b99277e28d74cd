/*
 * Handles a choice in the sort popup. It sets the chosen key as the window title, updates every
 * entry's flag, runs the item's action, refreshes the list and closes the popup.
 */
package ui.sort.popup

import android.view.View
import app.account.model.Binding
import app.ui.base.BaseClickAdapter.OnItemClickListener
import com.vellafen.module.widget.SortPopWindow

class SortItemClickListener(@JvmField val window:SortPopWindow):OnItemClickListener<Binding> {

    override fun onItemClick(view: View, position: Int, item: Binding) {
        window.title = item.key
        // mark only the entry whose key matches the selection
        (window.adapter.items as Iterable<Binding>).forEach { it.flag = window.title == it.key}
        item.listener.invoke()
        // The refresh comes after the flags change, so the rows redraw with the new selection.
        window.adapter.notifyDataSetChanged()
        window.dismiss()
    }
}
