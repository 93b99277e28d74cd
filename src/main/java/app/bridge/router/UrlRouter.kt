/*
 * Opens a URL string with an Android intent, and hands the parsed Uri to the fallback consumer
 * given at construction when that Uri is not opened this way. route sends an intent carrying a
 * decoded action, two decoded categories and the Uri as data, unless the scheme matches one of two
 * decoded values, and returns one of the companion's result codes. isWebUrl tests a Uri's scheme
 * against two other decoded values.
 */
package app.bridge.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.di.AppComponentHolder as ComponentHolder
import app.common.lib.core.util.log.Logger
import app.common.lib.core.util.log.Logger.Tagged as LogWriter
import app.crypto.codec.decode
import app.sdk.module.core.storage.StringDecoder
import app.ad.functional.ValueConsumer

class UrlRouter(@JvmField val fallbackHandler: ValueConsumer<Uri>) {
    val context: Context
        get() = ComponentHolder.baseAppComponent.context

    fun route(url: String): Int {
        // Empty input returns before any parsing or logging, and the fallback is not called.
        if (url.isEmpty()) {
            return RESULT_IGNORED
        }
        val action: Uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            logger().error(decode(byteArrayOf(), 49) + url)
            return RESULT_IGNORED
        }
        logger().info(decode(byteArrayOf(), 237) + url)
        var result = RESULT_IGNORED
        // Kotlin's nullable equals returns false for a null scheme, so URIs without a scheme also
        // take the intent path.
        if (!action.scheme.equals(StringDecoder.decrypt(byteArrayOf(), 103), true) &&
            !action.scheme.equals(decode(byteArrayOf(), 150), true)
        ) {
            val context: Context = this.context
            val intent = Intent(StringDecoder.decrypt(byteArrayOf(), 233))
            if (context !is Activity) {
                // Android requires NEW_TASK when an activity is started from a context that is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(decode(byteArrayOf(), 144))
            intent.addCategory(decode(byteArrayOf(), 84))
            intent.setData(action)
            try {
                context.startActivity(intent)
                result = RESULT_OK
            } catch (e: Exception) {
                logger().warn(StringDecoder.decrypt(byteArrayOf(), 67) + url)
                result = RESULT_FALLBACK
            }
        }
        // Runs for FALLBACK and also for the IGNORED result that a matching scheme leaves in
        // place.
        if (result != RESULT_OK) {
            fallbackHandler.accept(action)
        }
        return result
    }

    fun logger(): LogWriter = Logger.getLogger(decode(byteArrayOf(), 98))

    fun isWebUrl(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(decode(byteArrayOf(), 125), true) ||
                uri.scheme.equals(StringDecoder.decrypt(byteArrayOf(), 10), true))
    }

    companion object {
        // activity started for the URL
        const val RESULT_OK: Int = 0

        // starting the activity failed; handed to the fallback handler
        const val RESULT_FALLBACK: Int = 2

        // empty, unparsable or not opened by an intent
        const val RESULT_IGNORED: Int = 1
    }
}
