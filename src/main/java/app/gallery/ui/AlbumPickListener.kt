package app.gallery.ui

import android.view.View
import app.media.model2.Credential
import app.ui.base.BaseClickAdapter
import app.ui.text.GalleryActivity

/** An album picked in the album dialog: the swipe deck shows its photos. */
class AlbumPickListener(private val activity: GalleryActivity) : BaseClickAdapter.OnItemClickListener<Credential> {
    override fun onItemClick(view: View, position: Int, data: Credential) {
        activity.loadAlbum(data.accountId)
    }
}
