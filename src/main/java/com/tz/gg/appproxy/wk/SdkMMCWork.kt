/*
 * Declares a WorkManager worker that hands each run to the shared WorkRunner, so the work counts
 * as finished only when that runner sets the completer.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crypto.codec.text.impl.StringDecryptorHelper
import com.google.common.util.concurrent.ListenableFuture

class SdkMMCWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        // getFuture calls WorkRunner.attachCompleter at once and returns the future that the
        // completer resolves.
        return CallbackToFutureAdapter.getFuture(WorkRunner)
    }

    companion object {
        init {
            // Decoded at class load; the results are not used.
            StringDecryptorHelper.decrypt(byteArrayOf(), 109)
            StringDecryptorHelper.decrypt(byteArrayOf(), 249)
        }
    }
}
