/*
 * Wraps a continuation as a one-argument (Boolean?) -> Unit callback, and null still resumes it
 * successfully.
 */
package app.ui.scenes.header

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/**
 * 功能: 用回调结果恢复协程
 */
class BooleanContinuationLambda(val continuation: Continuation<Boolean?>) : Lambda<Unit>(1),
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?): Unit {
        continuation.resumeWith(Result.success(p1))
    }
}
