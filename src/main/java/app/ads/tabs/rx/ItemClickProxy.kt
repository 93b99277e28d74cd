package app.ads.tabs.rx

import android.view.View
import app.feed.adapter.OnItemClickListener

/** Hands a feed row's click to its page. */
class ItemClickProxy(private val page: ClickHandler) : OnItemClickListener {
    override fun onItemClick(item: AbstractPageItem, view: View) = page.onClick(item, view)
}
