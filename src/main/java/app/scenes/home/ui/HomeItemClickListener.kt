/*
 * Handles a click on a home list item by casting it to SceneStatus. A ContentItem only reaches the
 * detail view model. Any other status goes to the Wi-Fi state handler, and the home view model
 * then refreshes that position.
 */
package app.scenes.home.ui

import android.view.View
import app.ui.base.BaseClickAdapter
import app.model.SceneStatus
import app.feed.model.ContentItem
import com.vellafen.vest.blue51wifi.ui.HomeFragment
import app.ads.loader.AdLoadTask

class HomeItemClickListener(val activity: HomeFragment,private val listener: AdLoadTask):
    BaseClickAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, itemData: Any?) {
        // A null item, or one that is not a SceneStatus, makes this cast throw.
        val data = itemData as SceneStatus
        if (data is ContentItem) {
            activity.detailViewModel.value.handleItem(activity.requireActivity(), data)
        } else {
            activity.mModel.handleWifiState(activity.requireActivity(),data)
            // The refresh sits in the else branch, so clicking a content item leaves its row
            // unrefreshed.
            activity.homeViewModel.value.refreshItem(listener,position, data)
        }
    }

}
