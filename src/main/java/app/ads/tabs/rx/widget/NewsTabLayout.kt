/*
 * Keeps a text scale and applies it to each tab whose custom view is a TextScaleTextView.
 */
package app.ads.tabs.rx.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.textscale.TextScaleTextView

/** The feed's channel strip; [textScale] scales its tabs' texts. */
class NewsTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    var textScale: Float = 1f
        set(value) {
            field = value
            // Sizes come from each scaler's base size, so repeated changes don't compound.
            for (i in 0 until tabCount) (getTabAt(i)?.customView as? TextScaleTextView)?.scaler?.let { it.scale = value; it.textView.setTextSize(it.textSizeUnit, it.baseTextSize * value) }
        }
}
