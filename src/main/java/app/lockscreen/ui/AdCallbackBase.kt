package app.lockscreen.ui

import android.view.View
import android.widget.PopupWindow

/** When the settings pop-up closes, its anchor (the close view) shows as not selected again. */
class AdCallbackBase(private val anchor: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        anchor.isSelected = false
    }
}
