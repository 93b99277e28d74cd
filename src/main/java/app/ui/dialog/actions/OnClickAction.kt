/*
 * A click listener that passes its stored WifiInfo2 to the callback on every click.
 */
package app.ui.dialog.actions

import android.view.View
import app.network.receiver.WifiInfo2

class OnClickAction(val callback: (WifiInfo2) -> Unit, val item: WifiInfo2) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(item)
    }
}
