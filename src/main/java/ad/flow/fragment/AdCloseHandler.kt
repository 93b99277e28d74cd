/*
 * When invoked, reports AdStatus.CLOSE to the host's left callback, then finishes the host.
 */
package ad.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdCloseHandler(private val host: UnlockRedPackFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        host.leftStatusCallback.accept(AdStatus.CLOSE)
        UnlockRedPackFragment.finishHost(host)
    }
}
