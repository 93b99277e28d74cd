/*
 * Implements every ShortcutLauncher action by building an Intent, adding launch flags and starting
 * it from the given Context. An action returns true once startActivity returns without throwing.
 * On any Exception it prints the stack trace, shows FailureDialog and returns false. openFallback
 * goes straight to that failure path. The class is open, so subclasses can override individual
 * actions.
 */
package app.shortcut.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import app.dialog.FailureDialog
import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder

open class DefaultShortcutLauncher : ShortcutLauncher {
    
    override fun openSystemSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // The action string used depends on the Android version: one for versions above 9 (API
            // 28) and another for API 28 and below. For example, SDK_INT 29 takes the first
            // branch.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decode(byteArrayOf(), 47)
            } else {
                intent.action = XorBase64Decoder.decode(byteArrayOf(), 0)
            }
            // NEW_TASK lets a non-Activity context start the screen. Without it, such a start can
            // throw, and the catch branch then shows the failure dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
    
    override fun openGallery(context: Context): Boolean {
        return try {
            // The intent carries the external images content URI as its data, so only a handler
            // that accepts that URI can resolve it.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 129), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // This action adds SINGLE_TOP and NEW_DOCUMENT but not NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
    
    override fun openComponent(context: Context): Boolean {
        return try {
            val mIntent = Intent()
            // The target is named by explicit package and class, so a missing or inaccessible
            // activity makes startActivity throw and ends in the catch branch.
            val cn = ComponentName(StringDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 173))
            mIntent.component = cn
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
    
    override fun openFallback(context: Context): Boolean {
        // No intent is attempted here; this path only reports failure.
        FailureDialog.showFailureDialog(context)
        return false
    }
    
    override fun openSettingsPage(context: Context): Boolean {
        return try {
            val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 53))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
    
    override fun openAppList(context: Context): Boolean {
        return try {
            val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 103))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
    
    override fun openDocuments(context: Context): Boolean {
        return try {
            val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 23))
            // Only SINGLE_TOP is added, without NEW_TASK, unlike most of the other actions.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showFailureDialog(context)
            false
        }
    }
}
