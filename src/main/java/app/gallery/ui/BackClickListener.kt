package app.gallery.ui

import android.view.View
import app.gallery.preview.PreviewActivity

/** The preview page's back button: closes the page. */
internal class BackClickListener(private val owner: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.finish()
    }
}
