/*
 * Object initializer that logs once and then, on API 26 and above, registers a low-importance
 * notification channel with lights and badges off, getting NotificationManager through
 * Application.
 */
package app.wifi.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.progress.context.Application

object NotificationSetup {
    /**
     * Kotlin runs this block once, on first access to NotificationSetup, so the channel is
     * registered at most once per process.
     */
    init {
        DebugLog.log(XorBase64Decoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 20))
        // Notification channels exist only from Android O on
        if (Build.VERSION.SDK_INT >= 26) {
            // IMPORTANCE_LOW lets notifications on this channel show without sound.
            val notificationChannel = NotificationChannel(
                StringDecoder.decode(byteArrayOf(), 240),
                StringDecoder.decode(byteArrayOf(), 26),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.enableLights(false)
            notificationChannel.setShowBadge(false)
            val systemService = Application.getSystemService(XorBase64Decoder.decode(byteArrayOf(), 78))
            // A missing service throws instead of silently skipping channel creation.
            if (systemService == null) {
                throw NullPointerException(XorBase64Decoder.decode(byteArrayOf(), 45))
            }
            (systemService as NotificationManager).createNotificationChannel(notificationChannel)
        }
        StringDecoder.decode(byteArrayOf(), 157)
        XorBase64Decoder.decode(byteArrayOf(), 244)
    }
}
