/*
 * Confirms closing the news: it records a timestamp with false, sends a tracking event, then
 * finishes the hosting ScreenActivity without a transition animation.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import app.analytics.core.event.page.tabs.TabHost
import app.screen.ScreenActivity as HostActivity
import app.core.task.chain.callback.LockScreenManager
import common.text.StringDecoder

class FinishOnClickListener(private val fragment: AnimationGuideFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        LockScreenManager.recordTimestamp(false)
        TabHost.track(
            fragment,
            StringDecoder.decode(byteArrayOf(), 157)
        )
        (fragment.activity as? HostActivity)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
