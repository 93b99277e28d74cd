/*
 * Keeps one shared list of selected DownloadInfo items and posts it to LiveData after every change
 * so that observers can refresh.
 */
package app.clean.tx.selection

import app.ad.functional.DownloadInfo
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData
import support.strings.StringDecoder

//管理选择的内容
class SelectionManager {

    companion object {
        /**
         * The lazy initializer uses NONE mode, so first access must happen on a single thread.
         */
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }

    /**
     * Each update posts the same selectedItems list object. setValue must be called on the main
     * thread.
     */
    val selectedLive = MutableLiveData<List<DownloadInfo>>()

    val selectedItems = ArrayList<DownloadInfo>()

    /**
     * When isRemove is true, every selected item equal to one in items is dropped. Otherwise only
     * items not already selected are appended, so order is kept and duplicates are never added.
     */
    fun updateSelection(items: List<DownloadInfo>, isRemove: Boolean) {
        if (isRemove) {
            selectedItems.removeAll(items)
        } else {
            for (info in items) {
                if (!selectedItems.contains(info)) {
                    selectedItems.add(info)
                }
            }
        }
        selectedLive.setValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLive.setValue(selectedItems)
    }

    /**
     * 从选择中移除指定项目
     * @param item 要移除的项目
     */
    fun removeItem(item: DownloadInfo) {
            if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedLive.setValue(selectedItems)
    }

    /**
     * 切换项目的选中状态
     * @param item 要切换的项目
     */
    fun toggleItem(item: DownloadInfo) {
        // Toggling adds an item that is absent and removes an item that is present, so two toggles
        // restore the previous selection.
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedLive.setValue(selectedItems)
    }
}
