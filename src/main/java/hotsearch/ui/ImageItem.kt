/*
 * Item layout that shows one drawable resource inside a FrameLayout built in code instead of
 * inflated.
 */
package hotsearch.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.layout.ItemLayout

class ImageItem(val imageResId: Int) : ItemLayout {
    override val layoutWidth = -20
    override val layoutHeight = 48
    override val marginStart = 4
    override val marginEnd = 0

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        return FrameLayout(context).also {
            // addView without params gives the ImageView FrameLayout's default match-parent
            // params, so it fills the frame.
            it.addView(ImageView(context).also {
                it.setImageResource(imageResId)
            })
        }
    }
}
