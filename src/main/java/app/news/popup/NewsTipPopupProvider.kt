package app.news.popup

import app.db.dao.ItemRecord
import app.modules.registry.SceneHost

/** The news tip popup scene, registered in ModuleRegistry by its index (its texts and steps are not in the commit). */
class NewsTipPopupProvider : SceneHost() {
    override fun createSceneKey(): ItemRecord = ItemRecord(0, "", "", "", "", "", "", "", "").also { it.index = 5 }
}
