/*
 * Function object that resumes a waiting coroutine with true, ignoring its Int argument.
 */
package app.runner

import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeCallback(val continuation: Continuation<Boolean>) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        continuation.resumeWith(Result.success(true))
    }
}
