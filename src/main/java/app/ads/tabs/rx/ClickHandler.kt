/*
 * Contract for reacting to a tap on an IndexedItem, given the tapped view.
 */
package app.ads.tabs.rx

import android.view.View

interface ClickHandler {

    fun onClick(
        item: IndexedItem,
        view: View
    )
}
