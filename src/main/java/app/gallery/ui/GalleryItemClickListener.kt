/*
 * Opens a VideoDialogFragment when a gallery item is tapped. Its title comes from owner.items at
 * the tapped position rather than from the passed data, and that title must be non-null or !!
 * throws.
 */
package app.gallery.ui

import android.view.View
import app.crypto.codec.XorBase64Decoder
import app.data.entity.CachedPage
import app.album.dialog.VideoDialogFragment
import app.ui.base.BaseClickAdapter
import app.gallery.preview.PreviewActivity

internal class GalleryItemClickListener(private val owner: PreviewActivity) :
    BaseClickAdapter.OnItemClickListener<CachedPage> {
    override fun onItemClick(view: View, position: Int, data: CachedPage) {
        VideoDialogFragment(owner.items[position].title!!)
            .observeWith(owner.supportFragmentManager, XorBase64Decoder.decode(byteArrayOf(), 221))
    }
}
