package app.analytics.core.event.page.tabs

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher

/** Page events: an event of a page goes to the analytics gate. */
object TabHost {
    @JvmStatic
    fun track(page: Fragment, event: String) = HookDispatcher.dispatch(event)
}
