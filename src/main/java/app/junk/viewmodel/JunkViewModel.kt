/*
 * Holds a list of DownloadInfo items, publishes the sum of their timestamp values through
 * totalLiveData, and builds an ActionGroup of actions that work on those items. setItems must run
 * before createTabs' actions or filterByType can see any data. Each action later filters the
 * stored items by their index and passes the result to ComponentRegistry.
 */
package app.junk.viewmodel

import app.crypto.codec.XorBase64Decoder
import app.ad.functional.DownloadInfo
import app.junk.scan.registry.ComponentRegistry
import app.crash.report.DebugLog
import app.model.Action
import app.model.Bundle2 as ActionGroup
import ui.base.binding.BaseViewModel
import kotlinx.coroutines.delay
import app.model.live.ObservableValue
import support.strings.StringDecoder

class JunkViewModel : BaseViewModel() {
    @JvmField
    var items: List<DownloadInfo>? = null
    @JvmField
    val totalLiveData = ObservableValue<Long>()
    @JvmField
    var totalSize: Long = 0

    fun setItems(items: List<DownloadInfo>?) {
        this.items = items
        // Reset before summing so a second call does not add onto the previous total; a null list
        // leaves the total at 0.
        totalSize = 0L
        if (items != null) {
            for (downloadInfo in items) {
                totalSize += downloadInfo.timestamp
                DebugLog.logDebug(
                    XorBase64Decoder.decode(byteArrayOf(), 30),
                    StringDecoder.decode(byteArrayOf(), 66) + totalSize + StringDecoder.decode(
                        byteArrayOf(),
                        127
                    ) + downloadInfo.timestamp
                )
            }
        }
        // Published once after the loop, so observers see only the final sum; for example, items
        // with timestamps 10 and 5 publish 15.
        totalLiveData.value = totalSize
    }

    fun createTabs(): ActionGroup {
        val actions = ArrayList<Action>()
        // The NetworkCheckBinder action is added, as the first entry, only when no items are
        // stored.
        if (items.isNullOrEmpty()) {
            actions.add(
                Action(
                    StringDecoder.decode(byteArrayOf(), 11),
                    NetworkCheckBinder(this, null)
                )
            )
        }
        actions.add(Action(StringDecoder.decode(byteArrayOf(), 152)) {
            // Each action waits 700 ms in its coroutine before filtering; all three pass 1 to
            // updateComponents and differ only in the index they filter on (1, 4, 0).
            delay(700)
            val filtered = filterByType(this@JunkViewModel, 1)
            ComponentRegistry.instance.updateComponents(1, filtered)
            true
        })
        actions.add(Action(XorBase64Decoder.decode(byteArrayOf(), 6)) {
            delay(700)
            val filtered = filterByType(this@JunkViewModel, 4)
            ComponentRegistry.instance.updateComponents(1, filtered)
            true
        })
        actions.add(Action(XorBase64Decoder.decode(byteArrayOf(), 202)) {
            delay(700)
            val filtered = filterByType(this@JunkViewModel, 0)
            ComponentRegistry.instance.updateComponents(1, filtered)
            true
        })
        return ActionGroup(StringDecoder.decode(byteArrayOf(), 51), "", actions)
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 47)
        }

        @JvmStatic
        fun filterByType(viewModel: JunkViewModel, type: Int): List<DownloadInfo> {
            val filtered = ArrayList<DownloadInfo>()
            val all = viewModel.items
            if (all != null) {
                for (downloadInfo: DownloadInfo in all) {
                    if (type == downloadInfo.index) {
                        filtered.add(downloadInfo)
                    }
                }
            }
            return filtered
        }
    }
}
