/*
 * Handles a tap on a child row by flipping the child's enabled flag. The owning group is then
 * marked enabled only when every child in owner.items is enabled. A null child list leaves
 * checkAll true, so the group becomes enabled. Finally the view model rebuilds the list and the
 * total.
 */
package app.cleanup.junk.detail.state

import android.view.View
import app.model.SceneRef
import app.ui.base.BaseClickAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/**
 * 子项点击：切换子项勾选状态，子项全部勾选时分组也为勾选
 */
class GroupCheckListener(adapter:AdLoadingScope): BaseClickAdapter.OnItemClickListener<SceneRef>{
    private val adapter:AdLoadingScope = adapter

    override fun onItemClick(view:View, position:Int, data:SceneRef){
        val ref:SceneRef = data
        val model:JunkDetailViewModel = JunkDetailFragment.modelOf(adapter.fragment)
        ref.enabled = !ref.enabled
        val config = ref.owner
        var checkAll = true
        val children = config.items
        if (children != null){
            for (item in children){
                if (!item.enabled) {
                    // One disabled child is enough to leave the group unchecked, so the scan stops
                    // early.
                    checkAll = false
                    break
                }
            }
        }
        config.enabled = checkAll
        model.refreshState()

    }

}
