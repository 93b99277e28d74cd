package ui.sort.popup

import android.widget.PopupWindow
import com.vellafen.module.widget.TxTab
import app.cleanup.core.ResourceIds

class TabDismissListener(@JvmField val tab: TxTab):PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.arrowView?.setBackgroundResource(ResourceIds.cleanup_icon_arrow_down_white)
    }
}
