/*
 * Queues a one-time WorkManager request for SpeedWidgetUpdaterWork, but only while updaterEnabled
 * is set. The request is enqueued under one unique name with REPLACE, so a new call replaces a
 * request still queued under that name instead of adding a second one.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import com.util.codec.text.cipher.StringCipher
import java.util.concurrent.TimeUnit

/** 调度窗口小部件的更新任务。 */
object SpeedWidgetScheduler {

    @JvmField
    var updaterEnabled = false

    /**
     * @param delaySeconds 首次执行延迟秒数，大于 0 时生效。
     */
    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!updaterEnabled) return
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        // With a delay of zero or less, no initial delay is set.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        val request = builder.build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(
            StringCipher.decode(byteArrayOf(), 173),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
