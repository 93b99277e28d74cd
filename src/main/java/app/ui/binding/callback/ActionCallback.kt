/*
 * Single-method callback for passing an action with no arguments or result.
 */
package app.ui.binding.callback

interface ActionCallback {

    fun execute()

}
