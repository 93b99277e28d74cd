/*
 * Shows the battery level on the animation guide fragment. Each BatteryInfo with a positive level
 * sets the percentage text, moves the progress animation to a matching frame and makes both views
 * visible.
 */
package app.lockscreen.ui

import ads.lifecycle.Battery.BatteryInfo
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import app.lockscreen.core.charging.res.databinding.FragmentAnimationGuideBinding as BatteryProgressBinding
import kotlin.math.max

internal class ProgressObserver<T>(
    private val fragment: AnimationGuideFragment
) : Observer<T> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(value: T) {
        val info = value as BatteryInfo
        val level = info.level
        // A level of zero or below leaves both views as they were, hidden or not.
        if (level > 0) {
            fragment.binding<BatteryProgressBinding>().progressText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }

            fragment.binding<BatteryProgressBinding>().progressAnimation.apply {
                // The percentage maps onto frames 1 to 58 with integer division: 50 gives 29 and
                // 100 gives 58, while 1 gives 0, which max raises to 1.
                frame = max(level * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
