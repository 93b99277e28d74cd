/*
 * After a fixed 5-second wait, logs and stops the view model's download manager, acting as a
 * timeout.
 */
package app.network.test

import app.net.diag.DebugLog
import kotlinx.coroutines.delay

class DownloadTimeoutLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Unit? {
        delay(5000)
        DebugLog.logPairDebug(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                134
            ), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 248)
        )
        // The result is null when no download manager is set.
        return viewModel.downloadManager?.stop()
    }
}
