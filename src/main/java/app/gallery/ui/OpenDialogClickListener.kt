/*
 * On click, writes a string preference, dispatches a hook event, then shows the activity's dialog
 * through its fragment manager. If dialog is null, the first two steps still run and nothing is
 * shown.
 */
package app.gallery.ui

import android.view.View
import app.storage2.PrefsEditor
import app.analytics.gate.HookDispatcher
import app.ui.text.GalleryActivity

internal class OpenDialogClickListener(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefsEditor.instance.putString(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 78))
        HookDispatcher.dispatch(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 109))
        activity.dialog?.observeWith(
            activity.supportFragmentManager,
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 135),
        )
    }
}
