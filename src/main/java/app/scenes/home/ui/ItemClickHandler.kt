/*
 * Routes home-menu row clicks by item kind. ContentItem goes to toolsViewModel.onItemSelected, and
 * any other SceneStatus goes to mModel.handleItemClick, all through host.fragment and its
 * activity.
 */
package app.scenes.home.ui

import android.view.View
import app.feed.model.ContentItem
import app.model.SceneStatus
import app.ui.base.BaseClickAdapter
import com.drakeet.multitype.MultiTypeAdapter

class ItemClickHandler(val host: WifiHeaderFragment.Host, val listener: MultiTypeAdapter) :
    BaseClickAdapter.OnItemClickListener<SceneStatus> {
    override fun onItemClick(itemView: View, position: Int, item: SceneStatus) {
        if (item is ContentItem) {

            val wifiModel = host.fragment.toolsViewModel
            wifiModel.onItemSelected(host.fragment.requireActivity(), item)

        } else {
            val wifiModel = host.fragment.mModel
            wifiModel.handleItemClick(host.fragment.requireActivity(), item)
            // Only non-ContentItem clicks ask headerViewModel to refresh that position in the
            // MultiTypeAdapter.
            val headerViewModel = host.fragment.headerViewModel
            headerViewModel.refreshItem(listener, position, item)
        }

    }

}
