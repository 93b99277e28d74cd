/*
 * Keeps the three size indicators of a TextScaleDialogFragment in step with a seek bar and applies
 * the chosen scale. Each change clears all three, selects the one that matches progress 0, 1 or 2,
 * and dispatches a HookDispatcher event only for user changes.
 */
package app.textscale.fragment

import android.widget.SeekBar
import app.analytics.gate.HookDispatcher
import oO00o0.oOO0OO00.oO0oOO0O

class SeekBarListener(val owner: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        val binding = owner.binding
        
        // Reset all
        binding.sizeSmall.isSelected = false
        binding.sizeMedium.isSelected = false
        binding.sizeLarge.isSelected = false

        // Progress outside 0..2 leaves all three indicators unselected but still reaches
        // applyTextScale.
        when (progress) {
            0 -> {
                binding.sizeSmall.isSelected = true
                if (fromUser) HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 244))
            }
            1 -> {
                binding.sizeMedium.isSelected = true
                if (fromUser) HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 47))
            }
            2 -> {
                binding.sizeLarge.isSelected = true
                if (fromUser) HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 89))
            }
        }
        
        // Runs for programmatic changes too, not only user drags.
        owner.applyTextScale(progress)
    }
    override fun onStartTrackingTouch(bar: SeekBar?) {}
    override fun onStopTrackingTouch(bar: SeekBar?) {}
}
