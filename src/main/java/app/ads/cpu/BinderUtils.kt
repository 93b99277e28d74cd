/*
 * Sets up a MultiTypeAdapter for a news feed: MediaEntry items go to one of five item binders,
 * chosen per item by type and tag count, and CacheKey slots go to a binder that routes clicks
 * through CpuClickDispatcher. It also picks a random ad view template, builds a padded video
 * template and reorders a list so its first type-1 entry leads. registerAdapter and registerBinder
 * each add one registration to the same adapter, so both are needed before items of both classes
 * are shown.
 */
package app.ads.cpu

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.crypto.codec.XorBase64Decoder
import ad.render.view.ViewFactory
import app.media.session.MediaEntry
import app.media.session.LifecycleCallbacks as PageGather
import app.feature.hot.ui.input.clicks.AdCallbackBase
import app.feature.hot.ui.input.clicks.AdCallbackHolder as ClickBinder
import app.feature.hot.ui.input.clicks.JalveZaAdapter
import app.feature.hot.ui.input.clicks.NewsImageItemAdapter
import app.feature.hot.ui.input.clicks.NewsItemAdapter
import app.feature.hot.ui.input.clicks.NewsVideoAdapter
import jalveza.template.JalveZaImageTextView
import jalveza.template.JalveZaMediaPicView
import jalveza.template.JalveZaMediaVideoView
import app.news.model.CacheKey
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import lib.ad.template.BaseVideoHolder

private val decodeCache = XorBase64Decoder.decode(byteArrayOf(), 135)

fun registerAdapter(activity: FragmentActivity, adapter: MultiTypeAdapter, channel: String) {
    adapter.register(MediaEntry::class).to(
        NewsImageItemAdapter(channel),
        AdCallbackBase(channel),
        NewsVideoAdapter(channel),
        JalveZaAdapter(channel),
        NewsItemAdapter(channel)
    ).withKotlinClassLinker { _, t ->
        // 自己完成选择逻辑
        when (t.type) {
            // Types 3 and 4 are chosen by type alone; every other type falls through to the tag
            // count below.
            3 -> NewsVideoAdapter::class
            4 -> JalveZaAdapter::class
            else -> {
                // Null tags count as zero, so 3 or more tags give AdCallbackBase, 1 or 2 give
                // NewsImageItemAdapter and none gives NewsItemAdapter.
                if ((t.tags?.size ?: 0) >= 3) {
                    AdCallbackBase::class
                } else if ((t.tags?.size ?: 0) > 0) {
                    NewsImageItemAdapter::class
                } else {
                    NewsItemAdapter::class
                }
            }
        }
    }
}

fun registerBinder(activity: FragmentActivity, adapter: MultiTypeAdapter, binder: PageGather?) {
    // One dispatcher is built per call and handed to the slot binder; the page binder may be null.
    val clickBinder = CpuClickDispatcher(binder, activity)
    @Suppress("UNCHECKED_CAST") // the slot binder takes any item; here it gets the CacheKey slots
    adapter.register(CacheKey::class, ClickBinder(activity, clickBinder) as ItemViewBinder<CacheKey, *>)
}

fun randomBinder(): ViewFactory {
    // The range yields 0, 1 or 2 with equal chance, and 0 falls to the image-text view.
    return when ((0..2).random()) {
        1 -> JalveZaMediaPicView()
        2 -> JalveZaMediaVideoView()
        else -> JalveZaImageTextView()
    }
}

/**
 * 找到list中第一个type=1的元素，和list的第一个元素位置调换
 * @receiver List<MediaEntry> 不可变集合
 * @return List<MediaEntry> 返回新集合
 */
fun List<MediaEntry>.moveTypeOneFirst(): List<MediaEntry> {
    // prePos stays 0 when no entry has type 1, and then the swap below is skipped.
    var prePos = 0
    // Works on a copy, so the receiver keeps its order; an empty list comes back as an empty copy.
    val mediaEntryFirst = this.toMutableList()
    var mediaEntry: MediaEntry? = null
    for (i in mediaEntryFirst.indices) {
        if (mediaEntryFirst[i].type == 1) {
            mediaEntry = mediaEntryFirst[i]
            prePos = i
            break
        }
    }
    mediaEntry?.let {
        // Only the first match is swapped, e.g. types [2,5,1,1] become [1,5,2,1]; a match already
        // at index 0 moves nothing.
        if (prePos > 0) {
            val entry = mediaEntryFirst[0]
            mediaEntryFirst[0] = it
            mediaEntryFirst[prePos] = entry
        }
    }
    return mediaEntryFirst
}

// 上下 5dp、左右 10dp 的内边距
fun createPaddedTemplate(): ViewFactory {
    // Converts dp to px with rounding using the system display metrics: at density 2.75, 5 dp
    // gives 14.25 and so 14 px, and 10 dp gives 28 px.
    val vertical = (Resources.getSystem().displayMetrics.density * 5.0f + 0.5f).toInt()
    val horizontal = (Resources.getSystem().displayMetrics.density * 10.0f + 0.5f).toInt()
    // Rect takes left, top, right, bottom, so the horizontal padding goes on the sides.
    return BaseVideoHolder(Rect(horizontal, vertical, horizontal, vertical))
}
