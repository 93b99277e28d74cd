/*
 * Handles a click by starting a clean of the currently selected items. It logs a click event whose
 * label depends on the fragment model's mode, then shows a loading indicator. It queues three
 * StepRunner steps: ClearCacheTask, ShowLoadingTask, and an inline step that hides the loading.
 * The runner is started in the fragment's scope.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.clean.fragment.ImageCleanFragment
import app.clean.tx.selection.SelectionManager
import app.tracking.events.EventTracker
import app.ad.functional.DownloadInfo
import com.framework.core.app.base.helper.StepRunner
import app.crypto.codec.XorBase64Decoder
import guard.strings.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class CleanClickListener(val fragment: ImageCleanFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        val selectedItems: ArrayList<DownloadInfo> = SelectionManager.instance.selectedItems

        // With an empty selection nothing is logged, no loading appears and no steps are queued.
        if (selectedItems.isEmpty()) return


        // Mode 4 takes its label from XorBase64Decoder, while mode 2 and every other mode use
        // StringDecoder with different keys.
        val name = when (ImageCleanFragment.modelOf(fragment).mode) {
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }

        EventTracker.instance.logClick(StringDecoder.decode(byteArrayOf(), 34), name)

        fragment.showLoading(StringDecoder.decode(byteArrayOf(), 37))

        // Keeps the loading from being dismissed by an outside touch while the queued steps are
        // still pending.
        fragment.setCanceledOnTouchOutside(false)

        // The steps are added up front; the runner executes them one after another.
        val runner = StepRunner(null)
        runner.addStep(ClearCacheTask(this@CleanClickListener, selectedItems))
        runner.addStep(ShowLoadingTask(this@CleanClickListener, selectedItems))
        // The last step only hides the loading and resumes at once with true, so the visible wait
        // comes from the two earlier tasks' delays.
        runner.addStep(object : StepRunner.Step() {
            override suspend fun execute() = run {
                return@run suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.hideLoading()
                    stepContinuation.resume(true)
                }
            }

        })

        // run() is a suspend call, so it is launched in fragment.scope and is bound to that
        // scope's lifetime.
        fragment.scope.launch {
            runner.run()
        }
    }
}
