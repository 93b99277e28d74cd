package app.lockscreen.ui

import ads.lifecycle.BatteryInfo
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import app.ads.tabs.rx.databinding.BatteryProgressBinding
import kotlin.math.max

internal class ProgressObserver<T>(
    private val fragment: BatteryProgressFragment
) : Observer<T> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(value: T) {
        val info = value as BatteryInfo
        val level = info.level
        if (level > 0) {
            fragment.binding<BatteryProgressBinding>().progressText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }

            fragment.binding<BatteryProgressBinding>().progressAnimation.apply {
                frame = max(level * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
