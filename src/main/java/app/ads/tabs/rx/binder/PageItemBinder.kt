package app.ads.tabs.rx.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.rx.AbstractPageItem
import app.list.adapter.AdAdapterBase
import com.drakeet.multitype.ItemViewBinder

/** Binds feed rows of the registered item type through one of the feed's row binders. */
open class PageItemBinder(private val rows: AdAdapterBase) : ItemViewBinder<AbstractPageItem, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AbstractPageItem) {
        rows.onBindViewHolder(holder, item)
    }
}
