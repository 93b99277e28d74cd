/*
 * Builds a popup scene that reports how much space a CleanTask scan found and offers actions on
 * it. shouldShow resets the collected items and total, runs cleanPackages, adds up each reported
 * Section's sortKey, then rebuilds the scene key's description and source so they show the new
 * total. isEnabled compares that total with a 20 MiB threshold, so it reads 0 and returns false
 * until a scan has added sizes. The first action deletes each collected item and subtracts its
 * size, and every action waits 700 ms and returns true.
 */
package app.news.popup

import app.util2.hiddenColor
import android.graphics.Color
import android.text.SpannableString
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import apk.scan.ApkInstaller
import app.crypto.codec.XorBase64Decoder
import app.common.text.span.SpanHelper
import app.ads.tabs.rx.NewsPopupConfig
import app.modules.registry.SceneHost
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.lib.base.common.util.format.SizeFormatter
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class CacheCleanPopup : SceneHost() {

    /**
     * Sections reported by the latest scan; shouldShow clears this before each scan and the first
     * action walks it to delete entries.
     */
    val items: MutableList<Section> = ArrayList()
    /**
     * Running sum of every collected item's sortKey, which isEnabled treats as a byte count
     * against its 20 MiB limit.
     */
    var totalSize = 0L


    /**
     * Created on first use and then shared by the scan in shouldShow and the deletes in the first
     * action.
     */
    val cleanTask: CleanTask by lazy {
        ApkInstaller(
            XorBase64Decoder.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 123),
        )
    }

    override fun getIconRes(): Int = NewsPopupConfig.news_icon_pop_wechat

    /**
     * The description and source are computed from totalSize at creation time, which may still be
     * 0, so shouldShow assigns them again after scanning.
     */
    override fun createSceneKey(): ItemRecord = ItemRecord(
        type = 1,
        title = StringDecoder.decode(byteArrayOf(), 13),
        key = StringDecoder.decode(byteArrayOf(), 24),
        summary = "",
        author = StringDecoder.decode(byteArrayOf(), 209),
        description = buildSummary(),
        url = XorBase64Decoder.decode(byteArrayOf(), 148),
        icon = StringDecoder.decode(byteArrayOf(), 134),
        source = buildSource(),
    ).apply {
        index = 11
        tag = ""
    }

    /**
     * The threshold is 20 * 1024 * 1024 = 20,971,520, and the check is strict, so a total of
     * exactly 20 MiB does not enable the popup.
     */
    override fun isEnabled(ctx: Any?) = totalSize > 20 * 1024 * 1024

    /**
     * Puts the formatted size, number then unit, into a label and highlights it there; with a zero
     * colour the text comes back unstyled.
     */
    fun buildSource(): CharSequence {
        val formatter = SizeFormatter
        val size = "${formatter.formatNumber(totalSize)}${formatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        SpanHelper.appendLabel(byteArrayOf(), 143, builder, size)
        val content = SpanHelper.finishLabel(byteArrayOf(), 230, builder)
        val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 84), Color.RED) // hidden colour
        val keys = arrayOf<String?>(size)
        val text = SpannableString(content)
        if (color != 0) {
            // Highlight the size inside the text with the color and a bold style
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence, so a size repeated in the label is
                    // highlighted once, from start to start plus its length.
                    val start = content.indexOf(key)
                    // If the label does not contain the size, the text is returned with no spans
                    // at all.
                    if (start < 0) {
                        return text
                    }
                    SpanHelper.setColorSpan(color, text, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Same steps as buildSource, but it uses a different label pair and colour lookup and feeds
     * the scene's description.
     */
    fun buildSummary(): CharSequence {
        val formatter = SizeFormatter
        val size = "${formatter.formatNumber(totalSize)}${formatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        SpanHelper.appendEncodedLabel(byteArrayOf(), 118, builder, size)
        val content = SpanHelper.finishEncodedLabel(byteArrayOf(), 101, builder)
        val color = hiddenColor(XorBase64Decoder.decode(byteArrayOf(), 88), Color.RED) // hidden colour
        val keys = arrayOf<String?>(size)
        val text = SpannableString(content)
        if (color != 0) {
            // Highlight the size inside the text with the color and a bold style
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    SpanHelper.setColorSpan(color, text, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    override suspend fun shouldShow(ctx: Any?): Boolean {
        // Any exception from the scan makes the popup not show, and items or totalSize may keep
        // whatever was added before the failure.
        return try {
            items.clear()
            totalSize = 0L
            cleanTask.cleanPackages { item ->
                items += item
                totalSize += item.sortKey
            }
            sceneKey.description = buildSummary()
            sceneKey.source = buildSource()
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Of the three actions, only the first deletes anything; the other two only wait and report
     * success.
     */
    override fun getSceneHelper() = TagGroup(
        StringDecoder.decode(byteArrayOf(), 210),
        "",
        ArrayList<ActionHandler>().apply {
            add(
                ActionHandler(StringDecoder.decode(byteArrayOf(), 163)) {
                    for (item in items) {
                        cleanTask.deleteItem(item)
                        totalSize -= item.sortKey
                    }
                    // Waits before reporting success, so the result arrives 700 ms after the
                    // deletes finish.
                    delay(700)
                    true
                }
            )
            add(
                ActionHandler(StringDecoder.decode(byteArrayOf(), 7)) {
                    delay(700)
                    true
                }
            )
            add(
                ActionHandler(XorBase64Decoder.decode(byteArrayOf(), 188)) {
                    delay(700)
                    true
                }
            )
        },
    )

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 192)
        }
    }
}
