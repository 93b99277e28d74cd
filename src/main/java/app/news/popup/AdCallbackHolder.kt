/*
 * Deletes each cache item the binder supplies and adds the endTime of each item actually deleted
 * to a running total. It then clears the binder's cache reference and shows a title and message on
 * the binder's pages view. The message has the formatted total highlighted in a color.
 */
package app.news.popup

import android.graphics.Color
import app.common.util.CacheStore
import app.util3.SpanUtils as SpanHighlighter
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.DecodedTextBuilder
import app.db.dao.CacheItem

class AdCallbackHolder(
   private val binder: NetworkCheckBinder
    ) {

    suspend operator fun invoke(){

        var totalCleared = 0L
        val games: Iterable<CacheItem>? =
            binder.sceneInfos()
        if (games != null) {
            for (game in games) {
                // Only deletions that return true add to the total, so a failed delete adds
                // nothing; a null list leaves the total at zero.
                if (CacheStore.delete(game.actionUrl)) {
                    totalCleared += game.endTime
                }
            }
        }
        binder.cacheRef.set(null)

        val clearedSize = CacheStore.formatSize(totalCleared)
        val builder = StringBuilder()
        DecodedTextBuilder.appendDecodedWithString(byteArrayOf(), 238, builder, clearedSize)
        // The same formatted size goes into the message and is passed as the highlight term, so
        // the two must match exactly or nothing is colored.
        val finalText = DecodedTextBuilder.appendDecodedAndBuild(byteArrayOf(), 212, builder)

        binder.run {
            pages.
                setTitle(StringDecoder.decode(byteArrayOf(), 68))
            pages.setSource(
                SpanHighlighter.highlight(
                    fullText = finalText,
                    highlight = arrayOf(clearedSize),
                    color = Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 48))
                )
            )
        }
    }
}
