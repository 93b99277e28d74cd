/*
 * Provides a StepRunner step that suspends until background work finishes. On the IO dispatcher in
 * the fragment's view scope, it passes each item's path to MediaImageStore.addImageToStore. It
 * then waits two seconds and resumes the step with true.
 */
package com.vellafen.module.cyleLor

import app.progress.context.getApplicationContext2
import app.ad.functional.DownloadInfo
import app.media.query.MediaImageStore
import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClearCacheTask(
    private val listener: CleanClickListener,
    private val items: ArrayList<DownloadInfo>,
) : StepRunner.Step() {
    override suspend fun execute(): Boolean {

        return suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            listener.fragment.viewScope.launch(Dispatchers.IO) {
                items.forEach {
                    // A null path throws here, and the continuation is then not resumed.
                    MediaImageStore().addImageToStore(getApplicationContext2(), it.path!!)
                }
                // The pause is a fixed 2000 ms after all items, whatever their count.
                delay(2000)
                stepContinuation.resume(true)
            }

        }
    }
}
