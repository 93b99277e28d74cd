package core.kits.common.ui.tabs

import androidx.lifecycle.Observer
import com.tz.gg.kits.newtab.TabsManager
import core.app.common.log.Logger

/** Rebuilds the tabs when the sign-in state changes (some tabs hide once signed in). */
class TabsRefresher(val tabsManager: TabsManager) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        Logger.d(TabsRefresher::class.java.simpleName, value.toString())
        tabsManager.refreshTabs()
    }
}
