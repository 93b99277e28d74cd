/*
 * Mutable holder pairing an app context and click handler with a refresh flag, an optional cached
 * TabHolder, a name and a path.
 */
package app.ads.tabs.rx

import android.content.Context
import app.config.model2.TabHolder

class NewsTabConfig(var appContext: Context, var callback: ClickHandler) {

    var refreshing: Boolean = false
    var cache: TabHolder? = null
    var name: String = ""
    var path: String = ""
}
