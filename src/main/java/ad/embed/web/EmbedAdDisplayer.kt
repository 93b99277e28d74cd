/*
 * Shows a banner ad inside a ViewGroup and ties it to a close handle. display needs the group's
 * context to resolve to an Activity, pads inner embeds sideways, then asks BannerAdManager for a
 * banner request aimed at the group. EmbedCloseConsumer, the request's callback, picks an action
 * from the result status: some statuses show a message through HookDispatcher, others close the
 * handle.
 */
package ad.embed.web

import android.view.ViewGroup
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import ad.render.model.AdResult
import app.ad.item.AdRequest
import app.ads.sdk.functional.AdCallbackBase
import app.android.ext.context.host.activity.findActivity
import app.base.core.util.display.metrics.ScreenMetrics
import app.base.core.util.log.scoped.Logger
import app.core.task.chain.callback.KeyConstants
import app.analytics.gate.HookDispatcher
import com.vig.ads.embed.EmbedAdDisplayAdapter
import core.text.TextCodec
import java.io.Closeable

class EmbedAdDisplayer : EmbedAdDisplayAdapter.Displayer {
    private class EmbedCloseConsumer<T>(private val closeable: Closeable?) : AdCallbackBase {
        override fun accept(result: AdResult<AdRequest>?) {
            // branches keyed by the ordinal of the result status
            when ((result as AdResult<*>).status.ordinal) {
                3 -> {
                    KeyConstants.createReadEntry().error(TextCodec.decode(byteArrayOf(), 8))
                    // each byte is chained by XOR with the one before it
                    val bytes = byteArrayOf()
                    // Walking downward means bytes[index - 1] is still unaltered when it is used.
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    // The first byte has no predecessor, so it takes a fixed key instead; the
                    // guard avoids indexing an empty array.
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 169).toByte()
                    HookDispatcher.show(String(bytes, Charsets.UTF_8))
                }

                4 -> {
                    // each byte is chained by XOR with the one before it
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 37).toByte()
                    HookDispatcher.show(String(bytes, Charsets.UTF_8))
                }

                // Ordinals 6 and 7 close the handle, if one was given; ordinals not listed here do
                // nothing.
                6, 7 -> {
                    closeable?.close()
                }
            }
        }
    }

    override fun display(group: ViewGroup, mCloseHandle: Closeable?, type: EmbedAdDisplayAdapter.EmbedAdType) {
        // Without a host Activity no request is made; the log names the context's class.
        if (group.context.findActivity() == null) {
            val read: Logger.Scoped = KeyConstants.createReadEntry()
            read.error(TextCodec.decode(byteArrayOf(), 200) + group.context?.javaClass?.name)
            return
        }

        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Only inner embeds get side padding; vertical padding is set to zero.
            group.setPadding(ScreenMetrics.sidePadding(), 0, ScreenMetrics.sidePadding(), 0)
        }

        // each byte is chained by XOR with the one before it
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 187).toByte()
        val requestKey = String(bytes, Charsets.UTF_8)
        // The close handle travels inside the callback so that a later status can close it.
        BannerAdManager.getInstance().createBannerRequest(requestKey, TargetFactory.createTarget(group), callback = EmbedCloseConsumer<Any>(mCloseHandle))
    }
}
