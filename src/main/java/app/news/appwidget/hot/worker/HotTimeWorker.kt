/*
 * Refreshes the hot-search widget as a background job and reports a delay that lands on the next
 * whole minute. doWork logs, then switches to the main dispatcher to run HotWidgetUpdater.update()
 * and reports success.
 */
package app.news.appwidget.hot.worker

import app.nav.fragment.ScreenTag
import app.network.client.toggle.DefaultToggle as Worker
import app.widget.hot.HotWidgetUpdater
import app.security.builder.StringAppender
import app.security.text.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.cipher.StringCipher

class HotTimeWorker : Worker() {

    override suspend fun doWork(): Boolean {
        ScreenTag.instance.info(
            StringCipher.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 152))
        // doWork suspends until the main-thread widget update finishes, then returns true.
        withContext(Dispatchers.Main) { HotWidgetUpdater.update() }
        return true
    }

    // Delay until the start of the next minute
    override fun toDelayMillis(attempt: Int): Long {
        var second = Calendar.getInstance().get(Calendar.SECOND)
        if (second < 0) {
            second = 0
        } else if (second > 59) {
            second = 59
        }
        // The clamp keeps second within 0 to 59, so the delay is 1 to 60 seconds. At 45 seconds
        // past the minute it is 15 seconds, which is 15000 ms.
        val delaySeconds = 60 - second
        val tag = StringCipher.decode(byteArrayOf(), 221)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 233, builder, second)
        ScreenTag.instance.info(tag,
            builder.append(StringCipher.decode(byteArrayOf(), 25)).append(delaySeconds).toString())
        return delaySeconds * 1000L
    }

    companion object {

        init {
            StringCipher.decode(byteArrayOf(), 252)
        }
    }
}
