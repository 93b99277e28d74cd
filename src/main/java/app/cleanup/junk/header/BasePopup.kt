package app.cleanup.junk.header

import android.app.Activity
import android.content.Context
import android.view.View

/** The clean header's back arrow: closes the page. */
class BasePopup(val container: JunkHeaderContainer, val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        (context as? Activity)?.finish()
    }
}
