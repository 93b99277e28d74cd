/*
 * Opens the target of a feed ad item through ARouter, passing the item's hint, its summary and,
 * when present, its extra as string extras. If navigation returns an IntBindingDialogFragment,
 * that dialog is shown on the activity's fragment manager, and a GateInitializer runs when the
 * user confirms. Any other result is only logged as a warning.
 */
package app.feed.ad.route

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.tabs.rx.AbstractPageItem
import app.crash.report.DebugLog
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.dialog.binding.IntBindingDialogFragment
import codec.text.StringDecoder
import lib.ext.rx.observe

object FeedAdRouter {
    init {
        // Decodes one string when the object is loaded; the result is not used
        XorBase64Decoder.decode(byteArrayOf(), 63)
    }

    fun openAd(activity: FragmentActivity,
               adData: AbstractPageItem) {
        val requestBuilder = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 47))
            .withString(
                StringDecoder.decode(byteArrayOf(), 68),
                adData.hint
            )
            .withString(
                XorBase64Decoder.decode(byteArrayOf(), 63),
                adData.summary.toString()
            )
        // An empty extra is left out of the request rather than sent as an empty string.
        if (adData.extra.isNotEmpty()) {
            requestBuilder
                .withString(StringDecoder.decode(byteArrayOf(), 248), adData.extra)

        }
        val navigationDto= requestBuilder.navigation()

        (navigationDto as? IntBindingDialogFragment)?.let {
            val fm: FragmentManager = activity.supportFragmentManager
            val tag: String? = it.getTag()
            val dialog = it.observeWith(fm, tag)
            // The confirm handler keeps a reference to the activity, so GateInitializer checks the
            // activity's state itself before it acts.
            dialog.observe(doOnConfirm = GateInitializer(activity))
        } ?: run {
            val tag = XorBase64Decoder.decode(byteArrayOf(), 4)
            // Restores the message bytes in place before building the string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (48 xor bytes[0].toInt()).toByte()
            DebugLog.w(tag, String(bytes, Charsets.UTF_8))
        }
    }
}
