/*
 * Handles broadcasts by action. On one action it logs a positive id and marks the matching
 * DownloadTasks entry completed. On a second it only logs the id, and a third is accepted and
 * ignored. Action names, extra keys and log text are decoded at runtime, and all messages go
 * through the tagged logger from getDownloadManager.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.common.lib.core.util.log.Logger as Logs
import common.module.shared.download.task.tracker.DownloadTasks
import common.text.codec.strings.decode.StringDecoder
import secure.strings.StringCipher

class DownloadWatcher(context: Context) : BroadcastReceiver() {
    /**
     * Keeps the application context rather than the passed one, so holding this receiver does not
     * keep an activity alive.
     */
    val appContext: Context = context.applicationContext
    val registered = AtomicBoolean(false)

    fun getDownloadManager(): Logs.Tagged {
        return Logs.tag(StringCipher.decode(byteArrayOf(), 235))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 181) -> {
                val id = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 161), -1L)
                // The missing-extra default is -1, so any id of zero or below is skipped.
                if (id > 0L) {
                    getDownloadManager().i(StringDecoder.decode(byteArrayOf(), 144) + id)
                    DownloadTasks.onCompleted(DownloadTasks.findById(id))
                }
            }
            StringCipher.decode(byteArrayOf(), 63) -> {
                val id = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 230), -1L)
                if (id > 0L) {
                    getDownloadManager().d(StringCipher.decode(byteArrayOf(), 185) + id)
                }
            }
            StringDecoder.decode(byteArrayOf(), 168) -> {
                // recognised, nothing to do
            }
        }
    }
}
