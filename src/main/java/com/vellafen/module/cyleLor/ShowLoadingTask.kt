/*
 * Provides a StepRunner step that shows a loading message on the fragment from the main
 * dispatcher. It then waits one second and resumes the step with true.
 */
package com.vellafen.module.cyleLor

import app.ad.functional.DownloadInfo
import com.framework.core.app.base.helper.StepRunner
import guard.strings.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowLoadingTask(
    private val listener: CleanClickListener,
    items: ArrayList<DownloadInfo>,
) : StepRunner.Step() {
    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            listener.fragment.viewScope.launch {
                // The fragment call is UI work, so it is moved to the main dispatcher whatever
                // dispatcher viewScope uses.
                withContext(Dispatchers.Main) {
                    listener.fragment.showLoading(StringDecoder.decode(byteArrayOf(), 24))
                }
                // Keeps the message up for at least one second before the step completes and the
                // runner moves on.
                delay(1000)
                stepContinuation.resume(true)
            }
        }
    }
}
