/*
 * Forwards a click to the outer adapter's item click listener, if one is set, with the holder's
 * layoutPosition and the CachedPage there.
 */
package app.cleanup.adapter2

import android.view.View
import app.data.entity.CachedPage

internal class ItemClickListener(
    @JvmField val adapter: PreviewAdapter.PreviewViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.outer.onItemClickListener?.onItemClick(
            v,
            adapter.layoutPosition,
            adapter.outer.adapter.items[adapter.layoutPosition] as CachedPage
        )
    }
}
