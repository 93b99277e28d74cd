package lib.base.core.sdk.ui.widget

import android.content.Context

/** What a click handler works over: its host's context. */
interface HostView {
    val context: Context
}
