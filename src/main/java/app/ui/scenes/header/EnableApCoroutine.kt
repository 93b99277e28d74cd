/*
 * Runs the fragment model's startOp, then resumes the continuation with true if it returns or
 * false if it throws any Exception.
 */
package app.ui.scenes.header

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun WifiApFragment.enableApCoroutine(continuation: Continuation<Boolean>) {
    try {
        WifiApFragment.modelOf(this).startOp()
    } catch (e: Exception) {
        continuation.resume(false)
        return
    }
    continuation.resume(true)
}
