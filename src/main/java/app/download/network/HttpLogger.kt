/*
 * Passes each OkHttp logging-interceptor message unchanged to DefaultFolderName.info, after a
 * decoded first argument.
 */
package app.download.network

import app.storage.util.DefaultFolderName
import okhttp3.logging.HttpLoggingInterceptor
import strings.codec.TextDecoder

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        DefaultFolderName.info(TextDecoder.decode(byteArrayOf(), 92), message)
    }
}
