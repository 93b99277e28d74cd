/*
 * Observer of a nullable Boolean that logs each value and then has the TabsManager refresh its
 * tabs for any value, null included.
 */
package app.tabs

import androidx.lifecycle.Observer
import app.common.crypto.codec.text.StringDecryptorHelper
import app.log2.AppLog
import com.tz.gg.kits.newtab.TabsManager

class TabsRefreshObserver<T>(val tabsManager: TabsManager) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        AppLog.info(StringDecryptorHelper.decode(byteArrayOf(), 146), StringDecryptorHelper.decode(byteArrayOf(), 118)  + value)
        tabsManager.refreshTabs()
    }

}
