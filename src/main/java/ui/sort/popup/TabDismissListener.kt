/*
 * When the popup closes, resets the tab's arrow to the downward icon, or does nothing when the tab
 * has no arrow view.
 */
package ui.sort.popup

import android.widget.PopupWindow
import com.vellafen.module.widget.TxTab
import app.cleanup.core.R

class TabDismissListener(@JvmField val tab: TxTab):PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.arrowView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
