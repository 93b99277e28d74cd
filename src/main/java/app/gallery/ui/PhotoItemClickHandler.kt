/*
 * Stateless item-click listener that ignores the parent, view and position and logs one decoded
 * event name through HookDispatcher on every click.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import com.vellafen.gallery.view.GalleryLayoutManager

object PhotoItemClickHandler : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(
        parent: RecyclerView, itemView: View, position: Int
    ) {
        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 7))
    }
}
