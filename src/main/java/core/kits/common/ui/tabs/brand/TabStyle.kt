package core.kits.common.ui.tabs.brand

import androidx.annotation.ColorRes

/** Look of the home tabs' titles. */
object TabStyle {
    @JvmStatic
    var textSize: Float = 14.0f

    @ColorRes
    @JvmStatic
    var selectedColorRes: Int = android.R.color.black
}
