/*
 * Keeps the group list in itemsLazy, and the listeners mutate its flags before calling
 * refreshState. refreshState flattens the groups into items and puts a group's children after it
 * only when the group is locked. It sums sortKey over the enabled children whether or not they are
 * shown. For example, a group that is not locked, with children of 100 (enabled) and 50
 * (disabled), yields items [group] and totalSize 100.
 */
package app.cleanup.junk.detail.state

import app.ad.functional.DownloadInfo
import app.model.SceneConfig
import ui.base.binding.BaseViewModel
import app.crypto.codec.XorBase64Decoder
import androidx.lifecycle.MutableLiveData

/**
 * 功能描述：缓存清理详情
 */
class JunkDetailViewModel : BaseViewModel() {

    /**
     * 展示用的数据源：分组以及已展开分组的子项
     */
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()
    val cleanSuccess = MutableLiveData<Boolean>()
    /**
     * The list is created on first access, and getGroups hands out this same mutable instance, so
     * whatever callers add is what the next refresh reads.
     */
    val itemsLazy = lazy { java.util.ArrayList<SceneConfig>() }

    fun sumSizes(items:List<DownloadInfo>):Long{
        var total = 0L
        for (item in items) total += item.timestamp
        return total
    }

    /**
     * 重新生成展示列表，并统计已勾选子项的总大小
     */
    fun refreshState(){
        val items = java.util.ArrayList<Any>()
        var totalSize = 0L

        for (item in getGroups()){
            items.add(item)
            val children = item.items
            if (children != null){
                if (item.locked) items.addAll(children)
                for (child in children){
                    if (child.enabled) totalSize += child.target.sortKey
                }
            }
        }
        // LiveData.setValue must run on the main thread, so refreshState has to be called from
        // there.
        this.items.setValue(items)
        this.totalSize.setValue(totalSize)
    }

    fun getGroups(): MutableList<SceneConfig> {
        return itemsLazy.value
    }

    companion object {
                init {
                    XorBase64Decoder.decode(byteArrayOf(), 172)
                }
            }
}
