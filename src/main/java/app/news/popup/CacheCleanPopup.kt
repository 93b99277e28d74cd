package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import apk.scan.ApkInstaller
import app.crypto.codec.XorBase64Decoder
import app.common.text.span.SpanHelper
import app.news.feed.popup.res.NewsPopupConfig
import app.modules.registry.SceneHost
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.util.format.size.text.unit.SizeFormatter
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class CacheCleanPopup : SceneHost() {

    val items: MutableList<Section> = ArrayList()
    var totalSize = 0L


    val cleanTask: CleanTask by lazy {
        ApkInstaller(
            XorBase64Decoder.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 123),
        )
    }

    override val iconRes: Int get() = NewsPopupConfig.news_icon_pop_wechat

    override fun createSceneKey(): ItemRecord = ItemRecord(
        index = 1,
        id = StringDecoder.decode(byteArrayOf(), 13),
        name = StringDecoder.decode(byteArrayOf(), 24),
        icon = "",
        action = StringDecoder.decode(byteArrayOf(), 209),
        actionDisplay = buildSummary(),
        type = XorBase64Decoder.decode(byteArrayOf(), 148),
        title = StringDecoder.decode(byteArrayOf(), 134),
        description = buildSource(),
    ).apply {
        index = 11
        setTag("")
    }

    override fun isEnabled(ctx: Any?) = totalSize > 20 * 1024 * 1024

    fun buildSource(): CharSequence {
        val formatter = SizeFormatter
        val size = "${formatter.formatNumber(totalSize)}${formatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        SpanHelper.appendLabel(byteArrayOf(), 143, builder, size)
        val content = SpanHelper.finishLabel(byteArrayOf(), 230, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 84))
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

    fun buildSummary(): CharSequence {
        val formatter = SizeFormatter
        val size = "${formatter.formatNumber(totalSize)}${formatter.formatUnit(totalSize)}"
        val builder = StringBuilder()
        SpanHelper.appendEncodedLabel(byteArrayOf(), 118, builder, size)
        val content = SpanHelper.finishEncodedLabel(byteArrayOf(), 101, builder)
        val color = Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 88))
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
        return try {
            items.clear()
            totalSize = 0L
            cleanTask.cleanPackages { item ->
                items += item
                totalSize += item.size
            }
            sceneKey.description = buildSummary()
            sceneKey.source = buildSource()
            true
        } catch (_: Exception) {
            false
        }
    }

    override fun getSceneHelper() = TagGroup(
        StringDecoder.decode(byteArrayOf(), 210),
        "",
        ArrayList<ActionHandler>().apply {
            add(
                ActionHandler(StringDecoder.decode(byteArrayOf(), 163)) {
                    for (item in items) {
                        cleanTask.deleteItem(item)
                        totalSize -= item.size
                    }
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
