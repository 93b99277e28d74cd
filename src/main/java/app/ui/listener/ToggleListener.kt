/*
 * Callback that gets a view and its new checked state and returns a Boolean.
 */
package app.ui.listener

import android.view.View

interface ToggleListener {
    fun onToggle(view: View, checked: Boolean): Boolean
}
