/*
 * Observes a list and disables and dims the owner's select-all and delete buttons while the list
 * is empty.
 */
package app.clean.fragment

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(
    val owner: DocumentCleanFragment,
) : Observer<T> {
    /**
     * Casts the value to List, so other types throw; 0.5 alpha with clicks off shows disabled, and
     * 1 restores it.
     */
    override fun onChanged(node: T) {
        // 列表为空时, 按钮变灰并且不能点击
        if ((node as List<*>).isEmpty()) {
            (owner.binding).selectAllButton.isClickable = false
            (owner.binding).selectAllButton.alpha = 0.5f

            (owner.binding).deleteButton.isClickable = false
            (owner.binding).deleteButton.alpha = 0.5f
        } else {
            (owner.binding).selectAllButton.isClickable = true
            (owner.binding).selectAllButton.alpha = 1f

            (owner.binding).deleteButton.isClickable = true
            (owner.binding).deleteButton.alpha = 1f
        }
    }
}
