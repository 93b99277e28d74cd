package app.cleanup.installtime

import app.R
import app.crypto.codec.StringDecryptorHelper
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import common.text.StringDecoder

class TabSelectionListener(private val context: AppManagerActivity) : TabLayout.ooOOoOo {
    override fun o0OOOo(tab: TabLayout.Tab?) = Unit

    override fun oO0oOO0O(tab: TabLayout.Tab?) {
        when (context.pagerAdapter?.primaryFragment) {
            is AppFrequencyFragment -> {
                context.popupWindow?.let { pop ->
                    if (!pop.isShowing) context.showPopup(StringDecoder.decode(byteArrayOf(), 37))
                } ?: context.showPopup(StringDecoder.decode(byteArrayOf(), 37))

                context.updateTabView(R.drawable.app_manager_pop_down, 0)
            }
            is AppManagerFragment -> {
                context.popupWindow?.let { p ->
                    if (!p.isShowing) context.showPopup(StringDecryptorHelper.decrypt(byteArrayOf(), 137))
                } ?: context.showPopup(StringDecryptorHelper.decrypt(byteArrayOf(), 137))

                context.updateTabView(R.drawable.app_manager_pop_down, 0)
            }
            is InstallTimeFragment -> {
                context.popupWindow?.let { pops ->
                    if (!pops.isShowing) context.showPopup(StringDecoder.decode(byteArrayOf(), 188))
                } ?: context.showPopup(StringDecoder.decode(byteArrayOf(), 188))

                context.updateTabView(R.drawable.app_manager_pop_down, 1)
            }
        }
    }

    override fun oOoo0OoO(tab: TabLayout.Tab?) {
        tab?.ooOOoOo?.let {

            context.viewPager?.setCurrentItem(it)
            context.viewModel.selectionHolder.selections?.clear()

            when (it) {
                0 -> context.viewModel.selectTab(3, true)
                1 -> context.viewModel.selectTab(5, true)
            }

        }
    }
}
