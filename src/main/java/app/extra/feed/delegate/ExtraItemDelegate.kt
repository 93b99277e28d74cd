package app.extra.feed.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ad.feed.nativead.NativeAdAdapter
import app.ad.functional.ValueConsumer
import app.extra.feed.item.ExtraItem
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Binds a feed's ad slot row: the native ad of its position, loaded for the page's view (as [NativeAdAdapter]). */
class ExtraItemDelegate(fragment: Fragment, callback: ValueConsumer<AdStatus>) :
    ItemViewBinder<ExtraItem, RecyclerView.ViewHolder>() {

    private val rows = NativeAdAdapter(fragment, callback)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ExtraItem) =
        rows.onBindViewHolder(holder, item)
}
