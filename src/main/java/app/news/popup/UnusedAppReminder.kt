/*
 * Filters the scanned apps, sorts them so the newest endTime comes first, stores them in the
 * binder, and then refreshes its summary text. For each app, it looks up the package named by
 * subtitle and logs the enabled flag and the time since startTime. After storing the list, it
 * builds the summary from the size of currentApps and highlights that count in a parsed colour. It
 * returns true whenever it completes.
 */
package app.news.popup

import android.graphics.Color
import app.core.di.AppComponentHolder
import app.util3.SpanUtils as TextHighlighter
import app.crash.report.DebugLog
import app.crypto.codec.XorBase64Decoder
import app.crypto.format.text.args.ArgMap
import app.storage.scan2.FileScanner
import lib.strings.StringDecoder

class UnusedAppReminder(private val viewModel: NetworkCheckBinder) {

    suspend operator fun invoke(): Boolean {
        val list = FileScanner.findApps().filter { info ->
                val context = AppComponentHolder.baseAppComponent.context
                val enabled = try {
                    context.packageManager.getApplicationInfo(info.subtitle, 0).enabled
                } catch (e: Exception) {
                    // Any lookup failure counts as disabled, so such an app is kept only by its
                    // age.
                    false
                }
                val charSequence = StringDecoder.decode(byteArrayOf(), 106)
                val elapsed = System.currentTimeMillis() - info.startTime
                DebugLog.logInfo(
                    XorBase64Decoder.decode(byteArrayOf(), 12),
                    "$charSequence$enabled${StringDecoder.decode(byteArrayOf(), 74)}$elapsed"
                )
                // keep apps that are enabled or whose timestamp is more than three days old
                enabled || elapsed > 3 * 24 * 60 * 60 * 1000L
            }
            .sortedWith(UnusedAppComparator())

        viewModel.unusedApps.set(list)
        // A null currentApps gives a count of zero.
        val size = viewModel.currentApps()?.size ?: 0
        val sizeStr = size.toString()
        val builder = StringBuilder()
        ArgMap.appendDecoded(byteArrayOf(), 35, builder, sizeStr)
        val charSequence: String = ArgMap.appendDecodedAndBuild(byteArrayOf(), 74, builder)
        viewModel.summary()
            .update(
                TextHighlighter.highlight(
                    charSequence,
                    arrayOf(sizeStr),
                    Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 185))
                )
            )
        return true
    }
}
