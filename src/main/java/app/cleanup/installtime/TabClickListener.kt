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
            is AppFrequencyFragment -> context.viewModel.tabAdapters[1]?.reload()
            is AppManagerFragment -> context.viewModel.tabAdapters[2]?.reload()
            else -> context.viewModel.tabAdapters[3]?.reload()
        }
    }
}
