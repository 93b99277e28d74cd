/*
 * Opens a select dialog when a preview view is clicked. Confirming removes the item at the current
 * preview index from the shared SelectionTracker. The other callback does nothing.
 */
package app.gallery.ui

import android.view.View
import app.crypto.codec.XorBase64Decoder
import app.gallery.dialog.task.SelectionTracker
import app.gallery.preview.PreviewActivity
import app.gallery.preview.PreviewActivity.Companion.showSelectDialog

internal class PreviewItemClickListener(private val previewState: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        previewState.showSelectDialog(
            XorBase64Decoder.decode(byteArrayOf(), 9),
            {
                // The index is read when the callback runs, so the page current at that moment is
                // the one removed.
                val cachedPage = previewState.items[previewState.currentIndex]
                SelectionTracker.instance.removeItem(cachedPage)
            },
            {
            }
        )
    }
}
