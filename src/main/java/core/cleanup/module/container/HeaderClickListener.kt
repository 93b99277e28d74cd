package core.cleanup.module.container

import android.view.View
import app.ui.base.BaseClickAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer
import scenes.guide.base.SceneGuideBase

/** A click on a recommended scene card opens that scene's guide. */
class HeaderClickListener(private val container: RecommendViewContainer) : BaseClickAdapter.OnItemClickListener<SceneGuideBase> {
    override fun onItemClick(view: View, position: Int, data: SceneGuideBase) {
        data.tryShowGuide(container.context)
    }
}
