package app.clean.tx.selection

import app.ad.functional.DownloadInfo
import kotlin.LazyThreadSafetyMode
import oO00o0.oO0OOO0o.oOO0OO00
import support.strings.StringDecoder

//管理选择的内容
class SelectionManager {

    companion object {
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }

    val selectedLive = oOO0OO00<List<DownloadInfo>>()

    private val selectedItems = ArrayList<DownloadInfo>()

    fun updateSelection(items: List<DownloadInfo>, isRemove: Boolean) {
        if (isRemove) {
            selectedItems.removeAll(items)
        }
        for (info in items) {
            if (!selectedItems.contains(info)) {
                selectedItems.add(info)
            }
        }
        selectedLive.oOo0oo0o(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLive.oOo0oo0o(selectedItems)
    }

    /**
     * 从选择中移除指定项目
     * @param item 要移除的项目
     */
    fun removeItem(item: DownloadInfo) {
            if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedLive.oOo0oo0o(selectedItems)
    }

    /**
     * 切换项目的选中状态
     * @param item 要切换的项目
     */
    fun toggleItem(item: DownloadInfo) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedLive.oOo0oo0o(selectedItems)
    }
}
