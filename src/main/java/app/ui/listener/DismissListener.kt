/*
 * Pair of no-argument callbacks for show and dismiss events.
 */
package app.ui.listener

interface DismissListener {
    fun onShow()
    fun onDismiss()
}
