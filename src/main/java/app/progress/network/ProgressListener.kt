/*
 * Receives download progress; ProgressSource calls update after every read.
 */
package app.progress.network

interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Long)

    fun onDone(progress: Boolean)

    fun onFailed(throwable: Throwable)

    fun onClose()
}
