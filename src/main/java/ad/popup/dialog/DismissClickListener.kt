/*
 * Handles the confirming button of a dialog: it records a timestamp through LockScreenManager,
 * tracks an event through TabHost, then finishes the hosting activity without a transition.
 */
package ad.popup.dialog

import android.content.DialogInterface
import app.screen.ScreenActivity as HostActivity
import app.lockscreen.ui.AnimationGuideFragment as EmptyScreenFragment
import app.core.task.chain.callback.LockScreenManager
import app.analytics.core.event.page.tabs.TabHost
import app.crypto.codec.XorBase64Decoder

internal class DismissClickListener(private val owner: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        LockScreenManager.recordTimestamp(false)
        TabHost.track(owner, XorBase64Decoder.decode(byteArrayOf(), 47))
        val parentActivity = owner.activity
        (parentActivity as? HostActivity)?.let {
            it.finish()
            // Zero for both animations closes the screen with no exit animation.
            it.overridePendingTransition(0, 0)
        }
    }
}
