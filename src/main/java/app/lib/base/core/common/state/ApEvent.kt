package app.lib.base.core.common.state

import app.base.livedata.State

/** What the hotspot page's live data carries besides its states: a request's result, a message, or the page closing. */
sealed class ApEvent : State<Nothing>() {
    class ApResultEvent(val value: Any?) : ApEvent()

    class ApMessageEvent(val message: String?) : ApEvent()

    object ApCloseEvent : ApEvent()
}
