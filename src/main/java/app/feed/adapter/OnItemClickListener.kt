/*
 * Callback that both feed adapters call with the tapped row's item and the view that was clicked.
 */
package app.feed.adapter

import android.view.View
import app.ads.tabs.rx.AbstractPageItem

interface OnItemClickListener {

    fun onItemClick(item: AbstractPageItem, view: View)
}
