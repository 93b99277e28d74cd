/*
 * Feeds the rows of the hot-list app widget's collection. The service hands each binding a
 * HotListFactory, which copies the page status and entry list from HotWidgetProvider's cache in
 * onCreate and again in onDataSetChanged. getViewAt turns each position into a row: a numbered
 * title with a click fill-in intent when an entry with a title exists, and otherwise an
 * empty-state text chosen by the status.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.nav.fragment.ScreenTag
import app.media.session.MediaEntry
import app.main.feature.news.R
import app.news.appwidget.hot.widget.HotItemRemoteViews
import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = HotListFactory(this)

    class HotListFactory(context: Context) : RemoteViewsFactory {

        // Null until onCreate reads the cache; status likewise holds the cache's page value.
        var hotItems: List<MediaEntry>? = null
        var status: Int = 0

        companion object {
            init {
                StringDecoder.decode(byteArrayOf(), 157)
            }
        }

        override fun onCreate() {
            ScreenTag.instance.info(XorBase64Decoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 97))
            val pageState = HotWidgetProvider.getCache()
            status = pageState.page
            hotItems = pageState.items
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull yields null past the end of the list or when no list is held, which leads
            // to the empty-state row below.
            val mediaEntry = hotItems?.getOrNull(position)
            ScreenTag.instance.info(
                XorBase64Decoder.decode(byteArrayOf(), 15),
                StringDecoder.decode(byteArrayOf(), 253) + mediaEntry
            )
            // 初始化 RemoteViews
            val itemView = HotItemRemoteViews()

            // Status 1 and status 2 each pick a message for the empty row; any other status leaves
            // it blank.
            when (status) {
                1 -> {
                    XorBase64Decoder.decode(byteArrayOf(), 147)
                }
                2 -> {
                    XorBase64Decoder.decode(byteArrayOf(), 42)
                }
                else -> {
                    ""
                }
            }.let { errorMsg ->
                if (mediaEntry?.title.isNullOrEmpty()) {
                    itemView.setViewVisibility(R.id.item_hot_layout, View.GONE)
                    itemView.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                    itemView.setTextViewText(R.id.item_empty_tv, errorMsg)
                } else {
                    // Rows are numbered from 1, so position 0 shows as 1, followed by the
                    // separator and the title.
                    val newTitle = (position + 1).toString() + StringDecoder.decode(byteArrayOf(), 59) + mediaEntry?.title
                    itemView.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                    itemView.setViewVisibility(R.id.item_empty_tv, View.GONE)
                    itemView.setTextViewText(R.id.item_hot_text_tv, newTitle)
                    // The keyword view shows only on the first row.
                    itemView.setViewVisibility(
                        R.id.item_hot_keyword_tv,
                        if (position == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )

                    //点击每一条热搜
                    val fillInIntent = Intent()
                    val bundle = Bundle()
                    // The title travels as an extra on the fill-in intent set for the row's click.
                    bundle.putString(XorBase64Decoder.decode(byteArrayOf(), 214), mediaEntry?.title)
                    fillInIntent.putExtras(bundle)
                    itemView.setOnClickFillInIntent(R.id.item_hot_layout, fillInIntent)
                }
            }

            return itemView
        }


        // Always eight rows, however many entries are cached; rows with no entry show the empty
        // state.
        override fun getCount(): Int = 8

        override fun onDataSetChanged() {
            ScreenTag.instance.info(StringDecoder.decode(byteArrayOf(), 30), XorBase64Decoder.decode(byteArrayOf(), 90))
            val pageState = HotWidgetProvider.getCache()
            status = pageState.page
            hotItems = pageState.items
        }

        override fun onDestroy() {
            ScreenTag.instance.info(XorBase64Decoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 100))
        }

        // One type is enough because both states share a single layout, toggled by visibility.
        override fun getViewTypeCount(): Int = 1

        // Ids are the positions, so they do not stay stable across refreshes.
        override fun hasStableIds(): Boolean = false

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getLoadingView(): RemoteViews? = null
    }

}
