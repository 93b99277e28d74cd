/*
 * Counts bytes as they pass through and reports them to the listener after each read, end of
 * stream included.
 */
package app.progress.network

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    private val source: Source
) : ForwardingSource(source) {
    private var bytesRead = 0L
    private var totalBytes = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream (-1) counts as 0, so reads of 100 then -1 give update(100, 100, len) and
        // then update(0, 100, len).
        val bytesReadTemp: Long = read.takeIf { it != -1L } ?: 0
        totalBytes = responseBody.responseBody.contentLength()
        val contentLength = totalBytes
        bytesRead += bytesReadTemp
        responseBody.progressListener.update(bytesReadTemp, bytesRead, contentLength)
        return read
    }

}
