/*
 * Solid-color drawable with a fixed 2-pixel intrinsic height, sized for thin dividers.
 */
package app.ads.tabs.rx

import android.graphics.drawable.ColorDrawable

class DividerDrawable(color: Int) : ColorDrawable(color) {

    override fun getIntrinsicHeight(): Int {
        return 2
    }
}
