/*
 * Shows each progress value on the dialog's progress bar, truncating the float to an integer.
 */
package app.wifi.connecting.dialog

import androidx.lifecycle.Observer

class ProgressObserver(private val holder: ConnectingDialogFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        holder.binding.progressBar.progress = value.toInt()
    }
}
