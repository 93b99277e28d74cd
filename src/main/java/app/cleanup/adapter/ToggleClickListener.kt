/*
 * Flips a Selection's enabled flag on each click and sends the new value, the item and the
 * position to the outer adapter's listener.
 */
package app.cleanup.adapter

import android.view.View
import app.account.model.Selection

class ToggleClickListener(
    val holder: MediaCategoryAdapter.CategoryHolder,
    val selection: Selection,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // xor true inverts the flag, so true becomes false and false becomes true.
        selection.enabled = selection.enabled xor true
        val enabled = selection.enabled
        val l = holder.outer.listener
        val i = holder.layoutPosition
        val obj = holder.outer.adapterItems[i]
        l.invoke(enabled, obj as Selection, i)
    }
}
