/*
 * Holds the shared, reassignable view id and text size used for tab labels.
 */
package app.tabs.item

import androidx.annotation.IdRes
import app.kits.ui.tab.R
import oO00o0.oOO0OO00.oO0oOO0O

object TabConstants {
    @IdRes
    @JvmField
    var textResId = R.id.kits_bottom_text

    @JvmField
    var textSize: Float = 14f  //字体大小

    init {
        oO0oOO0O.oooooooo(byteArrayOf(), 76)
    }
}
