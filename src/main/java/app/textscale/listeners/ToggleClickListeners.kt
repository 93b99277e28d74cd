/*
 * Routes each toggle to one of two optional click listeners, checked or unchecked; a null listener
 * means no action, and true is returned either way.
 */
package app.textscale.listeners

import android.view.View
import app.ui.listener.ToggleListener

/** 开关组点击状态。 */
class ToggleClickListeners(
    private val checkedListener: View.OnClickListener?,
    private val uncheckedListener: View.OnClickListener?
) : ToggleListener {

    override fun onToggle(view: View, checked: Boolean): Boolean {
        if (checked) {
            checkedListener?.onClick(view)
        } else {
            uncheckedListener?.onClick(view)
        }
        return true
    }
}
