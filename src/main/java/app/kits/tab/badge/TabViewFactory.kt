/*
 * Builds a badge tab view carrying a tab item's resource id and title.
 */
package app.kits.tab.badge

import android.content.Context
import app.ad.functional.TripleFunction
import app.tabs.item.TabItem

object TabViewFactory : TripleFunction<Context, Any?, TabItem, BadgeTabView> {
    /**
     * The second argument is not used.
     */
    override fun applyTriple(context: Context, param1: Any?, item: TabItem): BadgeTabView {
        return BadgeTabView(context).apply {
            mResId = item.getResId()
            mName = item.title
        }
    }
}
