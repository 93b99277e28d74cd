package app.gallery.feature.header

import android.view.View
import app.account.model.Profile as HeaderItem
import app.ui.base.BaseClickAdapter

/**
 * Flips the clicked item's active flag, reports the change and refreshes the header list.
 */
class AdLoadTask(val owner: JunkContainerView) : BaseClickAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val headerItem = item as HeaderItem
        owner.items[position].active = !owner.items[position].active
        owner.onItemToggled(owner.items[position].active, owner.items[position])
        owner.headerAdapter.notifyDataSetChanged()
    }
}
