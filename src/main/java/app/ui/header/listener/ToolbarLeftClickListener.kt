package app.ui.header.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/** Click listener that forwards to the toolbar's registered onWalletClick. */
class ToolbarLeftClickListener(
    @JvmField val toolbar: CommonHeaderToolbar,
) : View.OnClickListener {
    override fun onClick(view: View) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
