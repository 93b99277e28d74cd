package app.news.popup

import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import app.db.dao.ItemRecord
import app.db.dao.SceneInfo
import app.modules.registry.SceneHost
import app.ui.scenes.preinstall.PreInstallFragment
import java.util.concurrent.atomic.AtomicReference

/** The app pre-install popup scene, registered in ModuleRegistry by its index (its texts and steps are not in the commit). */
class TabSetupProvider : SceneHost() {
    // the app the page shows (icon and name)
    @JvmField
    val pendingRef = AtomicReference<SceneInfo>()

    override fun createSceneKey(): ItemRecord = ItemRecord(0, "", "", "", "", "", "", "", "").also { it.index = 9 }

    override fun findFragment(block: PairConsumer<Fragment, Boolean>): Fragment =
        PreInstallFragment().also { it.pendingCallback = block }
}
