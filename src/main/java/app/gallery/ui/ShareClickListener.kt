/*
 * Shares the preview's current item through the system chooser, sending the item's title as a file
 * Uri.
 */
package app.gallery.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.gallery.preview.PreviewActivity
import java.io.File

/** The preview page's share button: sends the shown item's file through the system's chooser. */
internal class ShareClickListener(private val owner: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing happens when the index is past the end of the list or the item has no title
        // path.
        val item = owner.items.getOrNull(owner.currentIndex) ?: return
        val path = item.title ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
            .setType(owner.contentResolver.getType(Uri.fromFile(File(path))) ?: "*/*")
        owner.startActivity(Intent.createChooser(intent, null))
    }
}
