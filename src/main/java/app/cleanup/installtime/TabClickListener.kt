package app.cleanup.installtime

import android.view.View
import app.crypto.codec.StringDecryptorHelper
import app.manager.AppManagerActivity
import app.tracking.events.EventTracker

/**
 * Reloads the adapter of the current page when clicked
 */
class TabClickListener(private val context: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logOpen(StringDecryptorHelper.decrypt(byteArrayOf(), 65))

        // Reload the adapter that belongs to the fragment currently shown
        when (context.pagerAdapter?.primaryFragment) {
            is AppFrequencyFragment -> context.viewModel.entries[1]?.uninstallSelected()
            is AppManagerFragment -> context.viewModel.entries[2]?.uninstallSelected()
            else -> context.viewModel.entries[3]?.uninstallSelected()
        }
    }
}
