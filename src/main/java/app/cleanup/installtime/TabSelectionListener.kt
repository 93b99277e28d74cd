/*
 * Handles the activity's tab bar. Selecting a tab moves the view pager to that tab and resets the
 * view model flags to one default. Reselecting a tab opens the popup for the fragment on screen
 * and sets a tab checkbox to the pop-down drawable. Each fragment type passes its own decoded
 * origin string to the popup.
 */
package app.cleanup.installtime

import app.R
import app.crypto.codec.StringDecryptorHelper
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import common.text.StringDecoder

class TabSelectionListener(private val context: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A null pager adapter, or any other fragment, does nothing.
        when (context.pagerAdapter?.primaryFragment) {
            is AppFrequencyFragment -> {
                // Opens the popup when there is none or it is hidden; if one is already showing,
                // it is left as it is.
                context.popupWindow?.let { pop ->
                    if (!pop.isShowing) AppManagerActivity.showPopup(context, StringDecoder.decode(byteArrayOf(), 37))
                } ?: AppManagerActivity.showPopup(context, StringDecoder.decode(byteArrayOf(), 37))

                // Index 0 here and in the manager branch; the install-time branch uses 1.
                AppManagerActivity.updateTabCheckbox(context, R.drawable.app_manager_pop_down, 0)
            }
            is AppManagerFragment -> {
                context.popupWindow?.let { p ->
                    if (!p.isShowing) AppManagerActivity.showPopup(context, StringDecryptorHelper.decrypt(byteArrayOf(), 137))
                } ?: AppManagerActivity.showPopup(context, StringDecryptorHelper.decrypt(byteArrayOf(), 137))

                AppManagerActivity.updateTabCheckbox(context, R.drawable.app_manager_pop_down, 0)
            }
            is InstallTimeFragment -> {
                context.popupWindow?.let { pops ->
                    if (!pops.isShowing) AppManagerActivity.showPopup(context, StringDecoder.decode(byteArrayOf(), 188))
                } ?: AppManagerActivity.showPopup(context, StringDecoder.decode(byteArrayOf(), 188))

                AppManagerActivity.updateTabCheckbox(context, R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab skips everything.
        tab?.position?.let {

            // A null pager is skipped, but the flags are still reset.
            context.viewPager?.setCurrentItem(it)
            context.viewModel.namedFlags.clear()

            // For example, position 0 sets flag 3 and position 1 sets flag 5; any other position
            // leaves the flags empty.
            when (it) {
                0 -> context.viewModel.putFlag(3, true)
                1 -> context.viewModel.putFlag(5, true)
            }

        }
    }
}
