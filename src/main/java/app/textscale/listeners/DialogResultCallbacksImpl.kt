/*
 * Relays dialog events as true to two optional consumers: the first on show, the second on
 * dismiss; null consumers are skipped.
 */
package app.textscale.listeners

import app.ad.functional.ValueConsumer
import app.ui.listener.DismissListener

/** 对话框结果回调。 */
class DialogResultCallbacksImpl(
    private val confirmCallback: ValueConsumer<Boolean>?,
    private val dismissCallback: ValueConsumer<Boolean>?
) : DismissListener {

    override fun onShow() {
        confirmCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
