/*
 * Turns item clicks into dialogs by passing the clicked item to DialogsManager, using the host
 * view's context as the activity.
 */
package app.ads.tabs.rx

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.tabs.rx.dialog.ui.DialogsManager
import lib.base.core.sdk.ui.widget.HostView

class DialogClickHandler(
    private val host: HostView
) : ClickHandler {

    override fun onClick(item: IndexedItem, view: View) {

        val activity = host.context
        // Only a FragmentActivity context opens a dialog; with any other context the click does
        // nothing.
        if (activity is FragmentActivity) {

            DialogsManager.showDialog(
                activity,
                item
            )
        }
    }
}
