/*
 * Periodically fetches a hot-news list off the main thread, caps it at eight entries, stores it in
 * the HotWidgetProvider cache, then refreshes every placed hot widget on the main thread. The
 * cache is filled before HotWidgetUpdater runs, so the rebuilt views read the new items.
 */
package app.news.appwidget.hot.worker

import app.crypto.codec.XorBase64Decoder
import dp.factory.SingletonHolder
import app.media.session.MediaEntry
import app.nav.fragment.ScreenTag
import app.network.client.toggle.DefaultToggle
import app.news.data.impl.CpuAdLoader
import app.news.data.impl.hotBaiduLoadHotSuspend
import app.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : DefaultToggle() {
    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 249)
        }
    }

    /**
     * The step argument is ignored, so every rerun is spaced a fixed 600000 ms apart.
     */
    override fun toDelayMillis(step: Int): Long {
        SingletonHolder.lazyInstance.value
        // 10 minutes
        return 600000L
    }

    override suspend fun doWork(): Boolean {
        ScreenTag.instance.info(
            XorBase64Decoder.decode(byteArrayOf(), 140),
            XorBase64Decoder.decode(byteArrayOf(), 243)
        )
        val loader = CpuAdLoader.lazyInstance.value
        val list = (withContext(Dispatchers.IO) {
            loader.hotBaiduLoadHotSuspend()
        }.value as List<MediaEntry>?)?.let {
            when {
                // Longer lists are cut to a view of the first eight, e.g. 20 items become indices
                // 0 to 7; shorter lists pass unchanged.
                it.size > 8 -> it.subList(0, 8)
                else -> it
            }
        }
        HotWidgetProvider.getCache().apply {
            // page is 2 for a null or empty result and 3 otherwise; token is the first entry's
            // title, or an empty string when there is none.
            this.page = if (list.isNullOrEmpty()) 2 else 3
            this.items = list
            this.token = list?.getOrNull(0)?.title ?: ""
        }
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.refreshHotList()
        }
        // Reports success even when the fetch returned nothing.
        return true
    }
}
