/*
 * Opens device-specific settings activities by explicit ComponentName and falls back to
 * DefaultShortcutLauncher when they cannot be started. Some methods add a second step: openGallery
 * picks one of two components by sdkVersion, and openComponent and openFallback try a second
 * component before involving the superclass. Every attempt builds a fresh Intent, with names
 * produced at call time by StringDecoder.decode or StringDecryptorHelper.decrypt. The result is
 * true if any explicit start returns without an exception. The superclass is consulted only after
 * every explicit attempt in that method has failed.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.crypto.codec.StringDecryptorHelper
import app.log2.AppLog
import app.shortcut.launcher.DefaultShortcutLauncher
import strings.codec.StringDecoder

class OemAutoStartLauncher : DefaultShortcutLauncher() {

    /**
     * Single attempt with NEW_TASK. It returns true once startActivity returns; otherwise it
     * returns the answer from super.openSystemSettings.
     */
    override fun openSystemSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 213))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openSystemSettings(context)
        }
        return result
    }

    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            // Reading sdkVersion here writes a log line each time. For example, a device at API 30
            // takes this branch with SINGLE_TOP and NEW_DOCUMENT, while API 28 takes the other
            // branch with NEW_TASK and a different component.
            if (sdkVersion >= 29) {
                val intent = Intent()
                intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 178))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 230), StringDecryptorHelper.decrypt(byteArrayOf(), 254))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Either branch failing lands here, so the superclass is used whichever component was
            // tried.
            result = super.openGallery(context)
        }
        return result
    }

    override fun openComponent(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 28))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The second component is tried only when the first throws. super.openComponent runs
            // only when both fail, and the result stays true if either start returns.
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 106), StringDecryptorHelper.decrypt(byteArrayOf(), 86))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                result = super.openComponent(context)
            }
        }
        return result
    }

    override fun openFallback(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 27))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 229))
                // This second intent carries no flags at all.
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The fallback is attempted, but its outcome is not reported
                super.openFallback(context)
                // Assigned after the superclass call, so both explicit attempts failing always
                // yields false whatever the superclass does.
                result = false
            }
        }
        return result
    }

    /**
     * Each read queries Build.VERSION.SDK_INT anew and also writes an error-level AppLog entry
     * containing the value. It returns 0 only if the catch runs.
     */
    val sdkVersion: Int
        // 获取当前系统sdk version
        get() {
            var sdkVersion = 0
            try {
                sdkVersion = Build.VERSION.SDK_INT
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            AppLog.error(StringDecryptorHelper.decrypt(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 125) + sdkVersion)
            return sdkVersion
        }

    override fun openSettingsPage(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // Single attempt with NEW_TASK; any exception hands the result to
            // super.openSettingsPage.
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 78))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openSettingsPage(context)
        }
        return result
    }
}
