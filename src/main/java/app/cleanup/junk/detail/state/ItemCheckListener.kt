/*
 * Handles taps on a group row. A tap on the check icon flips the group's enabled flag and copies
 * the new value to every child. A tap on any other view flips locked, which refreshState uses to
 * decide whether the children are listed. Both branches end with refreshState.
 */
package app.cleanup.junk.detail.state

import android.view.View
import app.cleanup.junk.R
import app.model.SceneConfig
import app.ui.base.BaseClickAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/**
 * 分组点击：勾选框切换分组及其子项的勾选状态，其余位置切换展开状态
 */
class ItemCheckListener(adapter:AdLoadingScope): BaseClickAdapter.OnItemClickListener<SceneConfig>{
    private val adapter:AdLoadingScope = adapter

    override fun onItemClick(view:View, position:Int, data:SceneConfig){
        val config:SceneConfig = data
        if(view.id == R.id.item_check_iv){
            val model:JunkDetailViewModel = JunkDetailFragment.modelOf(adapter.fragment)
            config.enabled = !config.enabled
            val children = config.items
            if (children != null){
                for (child in children) child.enabled = config.enabled
            }
            model.refreshState()
            // Returning here stops a check tap from also toggling locked.
            return;
        }
        val model:JunkDetailViewModel = JunkDetailFragment.modelOf(adapter.fragment)
        config.locked = !config.locked
        model.refreshState()
    }
}
