/*
 * Forwards a Boolean result to the dialog's callback once, then clears the callback so later
 * values reach nobody.
 */
package app.popup.scene.flow.ui.dialog.confirm

import app.ad.functional.ValueConsumer

class BooleanResultConsumer<T>(val task: ConfirmDialog) : ValueConsumer<T> {

    override fun accept(value: T) {
        val b = value as Boolean
        val result = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oO0o0o00(byteArrayOf(), 249, b)

        task.callback?.accept(task, result)

        task.callback = null
    }
}
