/*
 * Gives a RemoteViews inflated from the hot-news item layout of this app's package.
 */
package app.news.appwidget.hot.widget

import android.widget.RemoteViews
import app.storage.util.AppContext
import app.news.R

class HotItemRemoteViews : RemoteViews(
    AppContext.context.packageName,
    R.layout.news_item_hot
)
