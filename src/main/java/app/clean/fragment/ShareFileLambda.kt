/*
 * Shares or opens a file with another app after logging a mode-dependent event. The MIME type
 * comes from the path's suffix, and an unknown type stops with a toast before anything launches.
 * The intent gets read and write URI grants and is started only when some other package can
 * resolve it. Launch failures become toasts instead of propagating.
 */
package app.clean.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import app.progress.toast.ToastUtils
import ui.base.binding.BaseBindingFragment
import app.tracking.events.EventTracker
import app.util.UriUtils
import app.tracking.viewmodel.TrackerViewModel
import app.crypto.codec.XorBase64Decoder
import encoded.strings.StringDecoder
import java.io.File

class ShareFileLambda(val owner: BaseBindingFragment<*, *>) : (String) -> Unit {
    override fun invoke(filePath: String) {
        // A ClassCastException is thrown here if the owner's model is not a TrackerViewModel.
        val tabIdx = (owner.mModel as TrackerViewModel).mode
        val channel = XorBase64Decoder.decode(byteArrayOf(), 1)
        val eventId = when (tabIdx) {
            2 -> StringDecoder.decode(byteArrayOf(), 245)
            4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
            else -> StringDecoder.decode(byteArrayOf(), 137)
        }
        EventTracker.logEvent(channel, eventId)
        val activity = owner.requireActivity()
        val rawExt = UriUtils.substringAfterFirst(filePath)
        // The first character of the suffix is dropped before lookup; for example, ".pdf" becomes
        // "pdf".
        val mimeExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(rawExt.substring(1))
        val intent = Intent(XorBase64Decoder.decode(byteArrayOf(), 44))
        val fileUri: Uri = UriUtils.getFileUri(File(filePath))
        val mimeType = mimeExt ?: ""
        // After this check, mimeType is always non-empty, so the "" fallback never reaches the
        // intent.
        if (mimeExt.isNullOrEmpty()) {
            ToastUtils.showToastOnMain(StringDecoder.decode(byteArrayOf(), 81))
            return
        }
        // On a match only the data is set, because the Intent data setter clears any type, and a
        // boolean extra is added. Every other type sets data and type together.
        when (XorBase64Decoder.decode(byteArrayOf(), 121)) {
            mimeType -> {
                intent.data = fileUri
                intent.putExtra(XorBase64Decoder.decode(byteArrayOf(), 227), true)
            }
            else -> intent.setDataAndType(fileUri, mimeType)
        }
        // FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
        intent.addFlags(3)
        // The specific catches sit before RuntimeException because both are its subclasses; in the
        // reverse order the general handler would take them.
        try {
            val receivers = activity.packageManager.queryIntentActivities(intent, 0)
            // Nothing to launch when no app, or only this app itself, can handle the intent
            if (receivers.isEmpty() || (receivers.size == 1 && activity.applicationInfo.packageName == receivers[0].activityInfo.packageName)) {
                ToastUtils.showToastOnMain(StringDecoder.decode(byteArrayOf(), 145))
            } else {
                activity.startActivity(intent)
            }
        } catch (ex: ActivityNotFoundException) {
            ToastUtils.showToastOnMain(StringDecoder.decode(byteArrayOf(), 83))
        } catch (ex: SecurityException) {
            ToastUtils.showToastOnMain(StringDecoder.decode(byteArrayOf(), 165))
        } catch (ex: RuntimeException) {
            ToastUtils.showToastOnMain(XorBase64Decoder.decode(byteArrayOf(), 95))
        }
    }
}
