/*
 * OkHttp logging sink that forwards each HTTP log line to Android's debug log.
 */
package app.ads.tabs.rx

import android.util.Log
import lib.common.text.crypt.strings.StringDecryptorHelper
import okhttp3.logging.HttpLoggingInterceptor
import text.codec.StringDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {

        val tag = StringDecoder.decode(
            byteArrayOf(),
            174
        )

        // Drops the message unless the platform reports DEBUG as loggable for this tag.
        if (!Log.isLoggable(tag, Log.DEBUG)) return

        Log.d(
            StringDecryptorHelper.decrypt(
                byteArrayOf(),
                0x2F
            ),
            message
        )
    }
}
