/*
 * Holds mutable popup settings; alpha starts at 255, cancelable starts true, and the rest start
 * empty or zero.
 */
package app.ui.layout

import android.view.View

class PopupConfig {
    var visible: Boolean = false
    var gravity: Int = 0
    var anchorView: View? = null
    var duration: Int = 0
    var alpha: Int = 255
    var cancelable: Boolean = true
}
