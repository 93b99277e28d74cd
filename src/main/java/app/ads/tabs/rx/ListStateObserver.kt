/*
 * Reacts to list state changes for a news feed fragment by driving its adapter and its refresh
 * spinner. On success it swaps in the new items and stops refreshing. On loading it shows the
 * spinner only while the list is empty. On error it stops the spinner and, when no items exist,
 * shows an error view that holds a banner ad. The success and error paths each record a decoded
 * string through a new read entry from KeyConstants.
 */
package app.ads.tabs.rx

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import ad.render.container.AdContainer
import ads.banner.adapter.BannerAdManager
import app.base.adapter.BaseFeedAdapter as MultiTypeAdapter
import app.core.task.chain.callback.KeyConstants
import app.ads.tabs.rx.adstyle.AdStyles
import app.ads.tabs.rx.adstyle.AlternateAdRender
import app.ads.tabs.rx.adstyle.DefaultAdRender
import app.ads.tabs.rx.binding.RefreshContainer

class ListStateObserver<T>(
    private val fragment: NewsFeedFragment,
    private val adapter: MultiTypeAdapter
) : Observer<ListState<List<T>>> {
    override fun onChanged(state: ListState<List<T>>) {
        // The cast assumes the fragment's pages object is a RefreshContainer, so any other type
        // throws ClassCastException on every state change.
        val refreshLayout = (fragment.pages as RefreshContainer).refreshLayout
        // The branches are checked in order, so a state flagged as more than one kind takes the
        // first match: success, then loading, then error.
        when {
            state.isSuccess -> {
                adapter.setItems(state.data)
                refreshLayout.isRefreshing = false
                val entry = KeyConstants.createReadEntry()
                // Decode the obfuscated text in place
                val bytes = byteArrayOf()
                // Walks backward from index min(14, size - 1) down to 1, XORing each byte with its
                // still-unchanged predecessor, then XORs the first byte with a fixed constant.
                var index = minOf(14, bytes.size - 1)
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                if (bytes.isNotEmpty()) bytes[0] = (0x8E xor bytes[0].toInt()).toByte()
                entry.record(String(bytes, Charsets.UTF_8))
            }

            state.isLoading -> {
                // Only an empty list shows the spinner, so a reload over existing items leaves the
                // visible list as it is.
                if (adapter.itemCount == 0) {
                    refreshLayout.isRefreshing = true
                }
            }

            state.isError -> {
                refreshLayout.isRefreshing = false
                if (adapter.itemCount == 0) {
                    refreshLayout.showErrorView()
                    refreshLayout.addView(refreshLayout.getErrorView().view)
                    refreshLayout.getErrorView().view.findViewById<FrameLayout>(R.id.ad_container)?.let { adContainer ->
                        adContainer.removeAllViews()
                        val bannerAdManager = BannerAdManager.getInstance()
                        val adBytes = byteArrayOf()
                        var adIndex = minOf(11, adBytes.size - 1)
                        while (adIndex >= 1) {
                            adBytes[adIndex] = (adBytes[adIndex].toInt() xor adBytes[adIndex - 1].toInt()).toByte()
                            adIndex--
                        }
                        if (adBytes.isNotEmpty()) adBytes[0] = (0xD8 xor adBytes[0].toInt()).toByte()
                        val decoded = String(adBytes, Charsets.UTF_8)
                        val container = AdContainer.from(adContainer)
                        val lifecycleOwner = fragment.viewLifecycleOwner
                        val styles = AdStyles.styles
                        // Pick a random render style for the ad
                        val style = styles[(Math.random() * styles.size).toInt()]
                        bannerAdManager.createBannerRequest(
                            decoded,
                            container,
                            lifecycleOwner,
                            when (style) {
                                1 -> DefaultAdRender()
                                2 -> DefaultAdRender()
                                3 -> AlternateAdRender()
                                else -> DefaultAdRender()
                            },
                            callback = ErrorAdListener
                        )
                    }
                }
                // Runs on every error, whether or not the list was empty, and uses the same
                // backward XOR pass with a start index of min(23, size - 1).
                val entry = KeyConstants.createReadEntry()
                val bytes = byteArrayOf()
                var index = minOf(23, bytes.size - 1)
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                if (bytes.isNotEmpty()) bytes[0] = (0x24 xor bytes[0].toInt()).toByte()
                entry.record(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
