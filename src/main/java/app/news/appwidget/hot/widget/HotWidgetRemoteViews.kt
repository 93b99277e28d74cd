/*
 * Builds the views for the hot-search home-screen widget. update() fills the date, weekday and
 * time labels from one Calendar reading and shows the cached hot-search entry from
 * HotWidgetProvider. It also sets click intents for the search box, the detail button, the refresh
 * label and the list rows. The list rows themselves come from HotListService through a remote
 * adapter. The views only carry content once update() has run on this object.
 */
package app.news.appwidget.hot.widget

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.storage.util.AppContext
import app.news.R
import app.ads.cpu.DpSdkInitializer
import app.security.text.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import strings.cipher.StringCipher
import app.news.detail.NewsDetailActivity

/**
 * 文件描述: 热搜widget的view
 */
class HotWidgetRemoteViews : RemoteViews(
    AppContext.context.packageName,
    R.layout.news_layout_hot_appwidget
) {

    fun update() {
        val calendar: Calendar = Calendar.getInstance()
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val dateSdf = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 98),
            Locale.getDefault()
        )
        val timeSdf =
            SimpleDateFormat(StringCipher.decode(byteArrayOf(), 151), Locale.getDefault())
        // Date and time both format the same calendar.time value, so the two labels can't straddle
        // a minute boundary.
        setTextViewText(R.id.hot_date_tv, dateSdf.format(calendar.time))
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 gives indexes 0 to 6.
        // Any index with no entry in weekNames yields empty text.
        setTextViewText(R.id.hot_week_tv, weekNames.getOrElse(week - 1) { "" })
        setTextViewText(R.id.hot_time_tv, timeSdf.format(calendar.time))
        val page = HotWidgetProvider.getCache()
        // With an empty title, the label falls back to a decoded prefix followed by the page
        // token.
        val title = if (page.title.isNotEmpty()) {
            page.title
        } else {
            StringDecoder.decode(byteArrayOf(), 229) + page.token
        }
        setTextViewText(R.id.hot_search_tv, title)
        //打开搜索页面
        setOnClickPendingIntent(
            R.id.hot_search_tv,
            PendingIntent.getActivity(
                AppContext.context,
                0,
                Intent(AppContext.context, HotInputActivity::class.java)
                    .apply {
                        putExtra(StringCipher.decode(byteArrayOf(), 114), page.title)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        //点击进入详情页面（如果有的话）
        setOnClickPendingIntent(R.id.hot_search_btn,
            PendingIntent.getActivity(AppContext.context,
                1,
                if (page.title.isNotEmpty()) {
                    // When there is a title, the button opens the detail page with the title, a
                    // key built from it and an extra set to 2. Otherwise it opens the hot-news
                    // page with the token.
                    Intent(AppContext.context, NewsDetailActivity::class.java).apply {
                        putExtra(StringDecoder.decode(byteArrayOf(), 70), page.title)
                        putExtra(StringCipher.decode(byteArrayOf(), 13),
                            DpSdkInitializer.buildKey(page.title)
                        )
                        putExtra(StringDecoder.decode(byteArrayOf(), 227), 2)
                    }
                } else {
                    Intent(AppContext.context, HotNewsActivity::class.java).apply {
                        putExtra(StringCipher.decode(byteArrayOf(), 109), page.token)
                    }
                }, PendingIntent.FLAG_UPDATE_CURRENT)
        )
        //点击刷新页面
        setOnClickPendingIntent(R.id.hot_refresh_tv,
            PendingIntent.getBroadcast(AppContext.context,
                2,
                Intent(AppContext.context, HotWidgetProvider::class.java)
                    .apply {
                        // The broadcast goes explicitly to HotWidgetProvider, carrying this action
                        // when the refresh label is tapped.
                        action = StringDecoder.decode(byteArrayOf(), 243)
                    }, PendingIntent.FLAG_UPDATE_CURRENT)
        )

        //设置热搜列表
        with(Intent(AppContext.context, HotListService::class.java)) {
            // Storing the intent's own URI form as its data gives it a value that
            // Intent.filterEquals compares, which keeps the adapter intent distinct.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            setRemoteAdapter(R.id.hot_list, this)
        }
        //点击热搜列表
        Intent(AppContext.context, HotNewsActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 238), R.id.hot_list)
        }.let {
            // Request codes 0 to 3 differ, so under FLAG_UPDATE_CURRENT the two HotNewsActivity
            // intents don't replace each other's extras. Each row click merges its own fill-in
            // intent into this template.
            setPendingIntentTemplate(R.id.hot_list,
                PendingIntent.getActivity(AppContext.context,
                    3,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

    companion object {

        @JvmField
        val weekNames = listOf<String>()

        init {
            StringCipher.decode(byteArrayOf(), 219)
        }
    }


}
