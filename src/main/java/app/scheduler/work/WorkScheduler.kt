/*
 * Schedules several one-time background jobs through WorkManager, each under its own unique work
 * name so that a new request replaces the pending one. Every schedule method first checks the
 * shared disabled flag. It then builds its request with buildWorkRequest, which adds a network
 * requirement, linear backoff and an optional initial delay in seconds. Only the alive-status job
 * goes through an asynchronous check: scheduleAliveStWork queries existing work and hands the
 * result to AliveStCheckTask, which enqueues only when no earlier run is unfinished. formatTime
 * and secondsDelay are standalone time helpers.
 */
package app.scheduler.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import app.executor.SchedulerExecutor
import app.provider.ItemViewProviders
import app.scheduler.SchedulerLog
import app.text.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {

    /**
     * Resolved from the component holder on every access rather than cached, so the holder must be
     * initialised before any schedule call.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    /**
     * When true, every schedule method returns at once without enqueuing anything. It is a plain
     * field so Java callers can set it directly.
     */
    @JvmField
    var disabled = false

    @JvmStatic
    fun formatTime(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so 9:05:03 is
        // rendered as 9:5:3.
        return "" + calendar[Calendar.YEAR] + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH] + " " + calendar[Calendar.HOUR_OF_DAY] + ":" + calendar[Calendar.MINUTE] + ":" + calendar[Calendar.SECOND]
    }

    // Distance between the given second and the current second of the minute; falls back to the given value when zero.
    @JvmStatic
    fun secondsDelay(sec: Int): Int {
        val current = Calendar.getInstance()
        val seconds = current[Calendar.SECOND]
        // Example: sec 30 at current second 45 gives 15. Sec 10 at second 50 gives 40, because abs
        // does not wrap around the minute. Sec 30 at second 30 gives 0, so 30 is returned.
        val delay = abs(sec - seconds)
        return if (delay > 0) delay else sec
    }

    fun buildWorkRequest(requestBuilder: OneTimeWorkRequest.Builder, delay: Long): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Callers can still override this constraint on the returned builder, as the alive-status
        // request does.
        requestBuilder.setConstraints(constraints)
        // Failed runs retry with linearly growing waits that start at 15 seconds.
        var rb = requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // A zero or negative delay leaves the job free to run as soon as its constraints allow.
        if (delay > 0) {
            rb = rb.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        return rb
    }

    fun scheduleAliveStWork(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val future = wk.getWorkInfosForUniqueWork(AliveStWork.logTag)
        // The check runs only once the query future completes, on a SchedulerExecutor, so this
        // method returns before anything is enqueued.
        future.addListener(AliveStCheckTask(future, delay, wk), SchedulerExecutor(ItemViewProviders.provider))
    }


    // Enqueues AliveStWork unless an earlier one is still unfinished.
    class AliveStCheckTask(private val future: ListenableFuture<List<WorkInfo>>, private val delay: Long, private val workManager: WorkManager) : Runnable {
        override fun run() {
            var work: WorkInfo? = null
            try {
                // Any failure while reading the query result is swallowed and leaves work null.
                // Null counts as no existing work, so the job is enqueued.
                val list = future.get()
                work = list?.firstOrNull()
            } catch (ignored: Throwable) {
            }
            // Only the first WorkInfo is examined. ENQUEUED, RUNNING and BLOCKED states are
            // unfinished, so the existing job is kept and this request is dropped after a warning.
            if (work?.state?.isFinished == false) {
                SchedulerLog.logger().warn(AliveStWork.logTag + XorBase64Decoder.decode(byteArrayOf(), 131))
                return
            }
            val request = buildWorkRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), delay)
                .setConstraints(Constraints.NONE)
                .build()
            // REPLACE here only displaces finished entries, since unfinished ones returned above.
            workManager.enqueueUniqueWork(AliveStWork.logTag, ExistingWorkPolicy.REPLACE, request)
            SchedulerLog.logger().info(StringDecoder.decrypt(byteArrayOf(), 79) + delay + StringDecoder.decrypt(byteArrayOf(), 147))
        }

    }

    fun scheduleAppAlive(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delay).build()
        // REPLACE cancels any pending job of this name, so each call restarts the delay countdown
        // from now.
        wk.enqueueUniqueWork(AppAliveWork.storeKey, ExistingWorkPolicy.REPLACE, request)
        SchedulerLog.logger().info(StringDecoder.decrypt(byteArrayOf(), 34) + delay + XorBase64Decoder.decode(byteArrayOf(), 206))
    }

    fun scheduleSdkMMC(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delay).build()
        wk.enqueueUniqueWork(XorBase64Decoder.decode(byteArrayOf(), 143), ExistingWorkPolicy.REPLACE, request)
        SchedulerLog.logger().info(XorBase64Decoder.decode(byteArrayOf(), 148) + delay + XorBase64Decoder.decode(byteArrayOf(), 205))
    }

    fun scheduleOlCfgUpdate(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delay).build()
        wk.enqueueUniqueWork(OlCfgUpdateWork.TAG, ExistingWorkPolicy.REPLACE, request)
        SchedulerLog.logger().info(XorBase64Decoder.decode(byteArrayOf(), 188) + delay + StringDecoder.decrypt(byteArrayOf(), 185))
    }

    fun scheduleSdkConfigUpdate(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delay).build()
        wk.enqueueUniqueWork(SdkConfigUpdateWork.keyName, ExistingWorkPolicy.REPLACE, request)
        // Unlike the other schedule methods, this one logs at warn level.
        SchedulerLog.logger().warn(StringDecoder.decrypt(byteArrayOf(), 23) + delay + XorBase64Decoder.decode(byteArrayOf(), 100))
    }


    fun scheduleSdkConfigDog(delay: Long) {
        if (disabled) {
            return
        }
        val wk = WorkManager.getInstance(context)
        val request = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delay).build()
        wk.enqueueUniqueWork(SdkConfigDogWork.logPrefix, ExistingWorkPolicy.REPLACE, request)
        // Like the other schedule methods, the log line records the delay in seconds that was
        // applied.
        SchedulerLog.logger().info(XorBase64Decoder.decode(byteArrayOf(), 206) + delay + XorBase64Decoder.decode(byteArrayOf(), 174))
    }
}
