/*
 * Collects three values from AppProxy into key=value pairs, joins them into one query string,
 * encodes it as URL-safe Base64 and navigates to a route built from that encoding. The work runs
 * in a coroutine on the fragment's scope, after activity tracking has been switched off.
 */
package app.about.feed

import app.router.impl.RouteNavigator
import app.delegate.ActivityTracker
import app.analytics.gate.AppProxy
import app.debug.config.log.level.check.LogLevel
import app.logging.output.writer.sink.console.LogWriter
import app.crypto.codec.ByteDecoder
import app.util.text.concat.DecodedStrings
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import strings.codec.StringDecoder

class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {

    override fun run() {
        // This runs synchronously before the coroutine is launched, so tracking is already off
        // when navigation happens.
        ActivityTracker.getInstance().enabled = false
        fragment.scope.launch {
            kotlin.run {
                // The list order fixes the order of the pairs in the query string.
                val rows = listOf(
                    StringDecoder.decode(byteArrayOf(), 1) to AppProxy.getAppId(),
                    StringDecoder.decode(byteArrayOf(), 29) to AppProxy.getSdkVersion(),
                    ByteDecoder.decode(byteArrayOf(), 114) to AppProxy.getChannel()
                )
                val str: (String) -> String = { it }

                // Query string of key=value pairs
                val rawUrl = rows.map { (k, v) ->
                    "$k=$v"
                }.joinToString(
                    separator = StringDecoder.decode(byteArrayOf(), 229),
                    transform = str
                )

                // Each log string is built only when level 1 is enabled, so no log text is
                // produced otherwise.
                if (LogLevel.isEnabled(1)) {
                    LogWriter.debug(DecodedStrings.buildDecoded(byteArrayOf(), 158, StringBuilder(), rawUrl))
                }

                // Kotlin's toByteArray uses UTF-8 by default, so the Base64 below encodes the
                // UTF-8 bytes of the query.
                val bytes = rawUrl.toByteArray()

                // URL-safe Base64 of the query
                val encodedUrl = bytes.toByteString().base64Url()

                if (LogLevel.isEnabled(1)) {
                    LogWriter.debug(DecodedStrings.concatDecoded(byteArrayOf(), 34, StringBuilder(), encodedUrl))
                }

                // The route is a decoded prefix followed by the Base64 text, which is the only
                // value here that varies per call.
                val route = DecodedStrings.concatDecoded(byteArrayOf(), 93, StringBuilder(), encodedUrl)

                RouteNavigator.navigate(
                    context = fragment.getContext(),
                    o = RouteNavigator.RouteParams(
                        route,
                        ByteDecoder.decode(byteArrayOf(), 0),
                        ByteDecoder.decode(byteArrayOf(), 243)
                    )
                )
            }
        }
    }
}
