package app.storage2

import app.analytics.gate.HookDispatcher

/** Records the gallery's user steps (a shown dialog, a chosen album, a guide step) through the analytics gate. */
object PrefsEditor {
    val instance: PrefsEditor
        get() = this

    fun putString(value: String) = HookDispatcher.dispatch(value)

    fun removeString(value: String) = HookDispatcher.dispatch(value)
}
