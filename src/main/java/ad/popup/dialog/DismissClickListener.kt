package ad.popup.dialog

import android.content.DialogInterface
import app.base.common.ui.activity.host.HostActivity
import app.core.task.chain.callback.LockScreenManager
import app.ui.tabs.nav.host.util.TabHost
import app.crypto.codec.XorBase64Decoder

internal class DismissClickListener(private val owner: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        LockScreenManager.recordTimestamp(false)
        TabHost.report(owner, XorBase64Decoder.decode(byteArrayOf(), 47))
        val parentActivity = owner.activity
        (parentActivity as? HostActivity)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
