package app.ui.widget.dialog.redpacket.databinding

import android.content.Context
import lib.base.core.sdk.ui.widget.HostView

/** The host a feed tab's row clicks open their dialog over. */
object DialogUnRedPacketBinding {
    @JvmStatic
    fun obtain(context: Context): HostView = object : HostView {
        override val context: Context = context
    }
}
