/*
 * Keeps the currently shown Guide and a lazily built DazibaoGuide for one screen, and dismisses
 * that guide when the view model is released.
 */
package app.guide.dazibao

import app.config.online.SessionManager
import app.runtime.init.StaticInits
import com.vellafen.module.dazibao.manager.DazibaoGuide
import com.mc.cpyr.guide.Guide
import ui.base.binding.BaseViewModel

class DazibaoGuideHolder : BaseViewModel() {
    var guide: Guide? = null
    val guideLazy: Lazy<DazibaoGuide> = lazy(DazibaoGuideFactory)

    companion object {
        init {
            StaticInits.run(byteArrayOf(), 14)
        }
    }

    override fun release() {
        this.guide?.dismiss()
    }

    /**
     * Returns true only when the session's message config exists and reports not disabled; a null
     * config gives false.
     */
    fun hasActiveGuide(): Boolean {
        return SessionManager.getSession().msgCfg?.isDisabled() == false
    }
}
