/*
 * Click listener that simply dismisses the given cleanup confirmation dialog.
 */
package app.album.dialog

import android.view.View

class DismissClickListener(private val dialog: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
