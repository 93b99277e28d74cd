/*
 * Forwards a toggle to the click listener only when it becomes checked, and returns true for every
 * toggle.
 */
package app.textscale.listeners

import android.view.View
import app.ui.listener.ToggleListener

/** 只响应开启状态的开关 listener。 */
class SingleToggleListener(
    private val listener: View.OnClickListener?
) : ToggleListener {

    override fun onToggle(view: View, checked: Boolean): Boolean {
        if (checked) {
            listener?.onClick(view)
        }
        return true
    }
}
