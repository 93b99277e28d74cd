/*
 * Finds cached packages through an ApkInstaller and shows a popup scene offering to remove them.
 * shouldShow fills pages and totalBytes from cleanPackages, then rewrites the scene key's two
 * labels so the highlighted size matches the scan. isEnabled lets the scene through only above 20
 * MiB. The first action in getSceneHelper deletes the collected sections and lowers totalBytes by
 * the same amounts.
 */
package app.news.popup

import app.util2.hiddenColor
import android.graphics.Color
import android.text.SpannableString
import app.ads.tabs.rx.NewsPopupConfig
import app.ad.functional.Section
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.SpannedTextBuilder
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import apk.scan.ApkInstaller
import app.lib.base.common.util.format.SizeFormatter
import java.util.function.Consumer
import kotlinx.coroutines.delay

class CacheDownloadTask(
) : SceneHost() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    /**
     * Built lazily, so the installer is created on the first scan or deletion, not when the task
     * is constructed.
     */
    private val cache: ApkInstaller by lazy {
        ApkInstaller(
            XorBase64Decoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 149))
    }

    /** 当前缓存包 sections。 */
    private val pages = mutableListOf<Section>()

    /** 总字节。 */
    private var totalBytes: Long = 0

    /**
     * Both labels are built from totalBytes as it stands when this runs, and shouldShow later
     * replaces description and source with freshly built ones.
     */
    override fun createSceneKey(): ItemRecord {
        return ItemRecord(
            1,
            XorBase64Decoder.decode(byteArrayOf(), 207),
            XorBase64Decoder.decode(byteArrayOf(), 82),
            "",
            StringDecoder.decode(byteArrayOf(), 16),
            buildSizeLabel(),
            XorBase64Decoder.decode(byteArrayOf(), 232),
            XorBase64Decoder.decode(byteArrayOf(), 166),
            buildProgressLabel()).apply {
            index = 19
            tag = ""
        }
    }

    /** Builds the text around the total size and highlights the size in color and bold. */
    private fun buildProgressLabel(): CharSequence {
        // The unit is appended straight after the number, and that same string is the one searched
        // for in the built text.
        val size = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        SpannedTextBuilder.appendDecoded(byteArrayOf(), 16, builder, size)
        val content = SpannedTextBuilder.appendDecodedAndBuild(byteArrayOf(), 7, builder)
        // Falls back to Color.RED. A resolved value of 0 skips all styling, so the text comes back
        // plain.
        val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 79), Color.RED) // hidden colour
        val keys = arrayOf<String?>(size)
        val initial = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence is styled. If the size text is missing from the
                    // content, the whole label is returned unstyled.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return initial
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not take on the span.
                    SpannedTextBuilder.setColorSpan(color, initial, start, key.length + start, 33)
                    SpannedTextBuilder.setStyleSpan(1, initial, start, key.length + start, 33)
                }
            }
        }
        return initial
    }

    /**
     * Same steps as buildProgressLabel with different decode arguments; its result becomes the
     * scene key's description.
     */
    private fun buildSizeLabel(): CharSequence {
        val size = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        SpannedTextBuilder.appendDecoded(byteArrayOf(), 41, builder, size)
        val content = SpannedTextBuilder.appendDecodedAndBuild(byteArrayOf(), 41, builder)
        val color = hiddenColor(StringDecoder.decode(byteArrayOf(), 130), Color.RED) // hidden colour
        val keys = arrayOf<String?>(size)
        val initial = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return initial
                    }
                    SpannedTextBuilder.setColorSpan(color, initial, start, key.length + start, 33)
                    SpannedTextBuilder.setStyleSpan(1, initial, start, key.length + start, 33)
                }
            }
        }
        return initial
    }

    override fun getIconRes(): Int =
        NewsPopupConfig.news_icon_pop_qq

    /**
     * Every call starts from an empty list and zero. An exception from the scan returns false and
     * leaves whatever sections were gathered before it.
     */
    override suspend fun shouldShow(target: Any?): Boolean {
        return try {
            pages.clear()
            totalBytes = 0
            cache.cleanPackages(Consumer<Section> { item ->
                val s = item as Section
                pages.add(s)
                // sortKey is summed as the byte size, e.g. sections of 15,000,000 and 8,000,000
                // give 23,000,000.
                totalBytes += s.sortKey
            })
            sceneKey.description = buildSizeLabel()
            sceneKey.source = buildProgressLabel()
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 20 * 1024 * 1024 = 20971520 bytes. */
    override fun isEnabled(target: Any?): Boolean {
        // 20,971,520 exactly gives false, while 23,000,000 gives true.
        return totalBytes > 20971520L
    }

    /**
     * Three actions, each finishing after a 700 ms delay and reporting true. Only the first
     * removes anything.
     */
    override fun getSceneHelper(): TagGroup {
        val actions = ArrayList<ActionHandler>()
        actions.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 105), suspend {
            // pages is not cleared here, so after subtracting each sortKey the 23,000,000 example
            // drops back to 0, until the next shouldShow rescans.
            for (s in pages) {
                cache.deleteItem(s)
                totalBytes -= s.sortKey
            }
            delay(700)
            true
        }))
        actions.add(ActionHandler(XorBase64Decoder.decode(byteArrayOf(), 61), suspend {
            delay(700)
            true
        }))
        actions.add(ActionHandler(XorBase64Decoder.decode(byteArrayOf(), 90), suspend {
            delay(700)
            true
        }))
        return TagGroup(StringDecoder.decode(byteArrayOf(), 246), "", actions)
    }
}
