/*
 * Queues one deferred run of MemoryWidgetUpdaterWork in WorkManager, under a fixed unique name,
 * but only while enabled is set.
 */
package app.widget.memory

import android.content.Context

import androidx.work.ExistingWorkPolicy

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork

import java.util.concurrent.TimeUnit

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object WidgetUpdateScheduler {

    /**
     * False by default, so scheduleUpdate does nothing until some caller sets it to true.
     */
    var enabled = false

    fun scheduleUpdate(context: Context, refresh: Long) {
        if (!enabled) {
            return
        }
        val request = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
            .apply {
                // refresh is in seconds; zero or a negative value runs the work without delay.
                if (refresh > 0) {
                    this.setInitialDelay(refresh, TimeUnit.SECONDS)
                }
            }.build()
        // REPLACE cancels any pending run under the same name. Calling with 60 and then 30 leaves
        // only the 30-second run queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 116),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
