package app.ads.tabs.rx.dialog.ui

import androidx.fragment.app.FragmentActivity
import app.ads.tabs.rx.IndexedItem
import app.feed.ad.route.FeedAdRouter

/** Opens a feed row's dialog: its gate dialog before the row's page ([FeedAdRouter]). */
object DialogsManager {
    fun showDialog(activity: FragmentActivity, item: IndexedItem) = FeedAdRouter.openAd(activity, item)
}
