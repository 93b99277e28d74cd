/*
 * Wraps a response body so that reading it reports progress: type and length come from the wrapped
 * body, and reads pass through a ProgressSource.
 */
package app.progress.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(

    val responseBody: ResponseBody,
    val progressListener: ProgressListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource {
        // Built once and cached, so repeated calls share one buffer and one running byte count.
        if (bufferedSource == null) {
            val progressSource = ProgressSource(this, responseBody.source())
            bufferedSource = progressSource.buffer()
        }
        return bufferedSource!!

    }
}
