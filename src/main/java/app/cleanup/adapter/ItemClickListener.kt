/*
 * Passes the clicked document row's path to the outer adapter's onItemClick and returns quietly
 * when that callback is unset.
 */
package app.cleanup.adapter

import android.view.View
import app.ad.functional.DownloadInfo

class ItemClickListener(
    val holder: CleanupDocumentAdapter.DocumentViewHolder,
    val item: DownloadInfo
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val itemClick = holder.outer.onItemClick ?: return
        itemClick.invoke(item.path!!)
    }
}
