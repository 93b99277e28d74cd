/*
 * Tab utilities with no shared state. One method sends a local broadcast about tab selection. One
 * finds a session tab setting by its type string. One maps an integer tab type to its TabLayout
 * tab by list position.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.crypto.codec.text.StringDecryptorHelper
import app.common.util.text.StringBuilderHelper
import app.log2.AppLog
import app.tabs.item.TabItem
import app.config.online.SessionManager
import app.config.model2.TabSettings
import com.google.android.material.tabs.TabLayout
import oO00o0.oOO0OO00.oO0oOO0O

object TabHelper {
    // decoded once when the object loads; the result is not kept
    init {
        StringDecryptorHelper.decode(byteArrayOf(), 156)
    }

    /**
     * Logs the request, then sends a local broadcast carrying the tab type and update flag; only
     * receivers registered with LocalBroadcastManager in this process get it.
     */
    fun sendTabUpdate(context: Context, selectTabType: Int, update: Boolean) {
        val tag = StringDecryptorHelper.decode(byteArrayOf(), 165)
        val message = StringBuilder()
        // appends a decoded prefix and the tab type
        StringBuilderHelper.appendDecoded(byteArrayOf(), 31, message, selectTabType)
        AppLog.info(
            tag,
            message.append(oO0oOO0O.oooooooo(byteArrayOf(), 174)).append(update).toString()
        )
        val intent = Intent(StringDecryptorHelper.decode(byteArrayOf(), 158))
        intent.putExtra(oO0oOO0O.oooooooo(byteArrayOf(), 157), selectTabType)
        intent.putExtra(StringDecryptorHelper.decode(byteArrayOf(), 252), update)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun findTabByType(type: String): TabSettings.TabInfo? {
        val tabInfos: MutableList<TabSettings.TabInfo?> = ArrayList()

        // A null session, ad config or tab adds null. The loop skips it because a null entry's
        // type is null and never equals the non-null argument. Slots are checked first to fourth,
        // so a duplicate type returns the earlier slot.
        tabInfos.add(SessionManager.getSession()?.adCfg?.firstTab)
        tabInfos.add(SessionManager.getSession()?.adCfg?.secondTab)
        tabInfos.add(SessionManager.getSession()?.adCfg?.thirdTab)
        tabInfos.add(SessionManager.getSession()?.adCfg?.fourthTab)

        for (tabInfo in tabInfos) {
            if (tabInfo?.type == type) return tabInfo
        }
        return null
    }

    /**
     * Assumes items are in the same order as the layout's tabs; for example, if items[2] matches,
     * tabs.getTabAt(2) is returned. No match logs the type and returns null.
     */
    fun getTabForType(tabs: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        var idx = -1

        var index = 0
        for (item in items) {
            if (item.getType() == type) {
                idx = index
                break
            }
            ++index
        }
        if (idx < 0) {
            AppLog.info(
                StringDecryptorHelper.decode(byteArrayOf(), 166),
                oO0oOO0O.oooooooo(byteArrayOf(), 12) + type
            )
            return null
        }
        return tabs.getTabAt(idx)
    }
}
