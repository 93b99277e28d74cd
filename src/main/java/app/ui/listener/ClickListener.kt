/*
 * Click callback that gets the clicked view and returns a Boolean.
 */
package app.ui.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View): Boolean
}
