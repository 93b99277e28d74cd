/*
 * Subclasses DefaultShortcutLauncher so that each overridden open method first tries to start one
 * explicit activity and uses the superclass method of the same name when any exception is thrown.
 * The package and class names for each ComponentName are produced at call time by
 * StringDecoder.decode or StringDecryptorHelper.decrypt. The methods hold no state and can be
 * called in any order, and each one builds a fresh Intent. The Boolean result is true when the
 * explicit start returns without throwing; otherwise it is the superclass result, except in
 * openFallback.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.crypto.codec.StringDecryptorHelper
import app.shortcut.launcher.DefaultShortcutLauncher
import strings.codec.StringDecoder

class AutoStartLauncher : DefaultShortcutLauncher() {

    /**
     * Returns true as soon as startActivity returns. A missing or refused activity throws instead,
     * so the result comes from super.openSystemSettings.
     */
    override fun openSystemSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 119))
            // Starting an activity from a Context that is not an Activity needs NEW_TASK. Without
            // it, that start throws and would route here to the fallback.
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
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 247), StringDecryptorHelper.decrypt(byteArrayOf(), 179))
            // Unlike openSystemSettings, this intent sets SINGLE_TOP and NEW_DOCUMENT but not
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openGallery(context)
        }
        return result
    }

    override fun openComponent(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 181))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openComponent(context)
        }
        return result
    }

    override fun openFallback(context: Context): Boolean {
        // Starts at false, unlike the other methods, and becomes true only after startActivity
        // returns. So the superclass call in the catch can never change the returned value.
        var result = false
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 80), StringDecryptorHelper.decrypt(byteArrayOf(), 1))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is attempted, but its outcome is not reported
            super.openFallback(context)
        }
        return result
    }

    override fun openSettingsPage(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 230))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openSettingsPage(context)
        }
        return result
    }

    override fun openAppList(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // Package and class are two separately produced values. If they name no startable
            // activity, startActivity throws and super.openAppList decides the result.
            intent.component = ComponentName(StringDecryptorHelper.decrypt(byteArrayOf(), 251), StringDecryptorHelper.decrypt(byteArrayOf(), 58))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            result = super.openAppList(context)
        }
        return result
    }
}
