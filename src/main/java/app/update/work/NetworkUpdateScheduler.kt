/*
 * Schedules one run of the NetworkUpdate worker through WorkManager under a unique work name. The
 * run can be delayed and carries a tag, and a new call replaces any pending or running request.
 */
package app.update.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecryptorHelper
import com.mc.cpyr.lib_common.http.NetworkUpdate
import common.codec.StringDecoder
import java.util.concurrent.TimeUnit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object NetworkUpdateScheduler {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Volatile makes a write from one thread visible to reads on other threads.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    fun scheduleUpdate(delay: Long) {
        // The delay is in seconds, and zero or a negative value adds no initial delay. For
        // example, 30 makes the work wait at least 30 seconds.
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .run { if (delay > 0) setInitialDelay(delay, TimeUnit.SECONDS) else this }
        // Tag the request through the builder's tag set
        builder.addTag(StringDecryptorHelper.decrypt(byteArrayOf(), 205))
        val request = builder.build()

        // REPLACE cancels existing work with the same unique name before enqueuing, so repeated
        // calls keep only the latest request.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 97),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }
}
