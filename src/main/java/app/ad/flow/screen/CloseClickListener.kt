/*
 * Reports CLOSE to the owning fragment's status callback and then finishes the host, so the
 * callback runs before the screen is torn down.
 */
package app.ad.flow.screen

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 閉じるボタンクリックリスナー
 */
internal class CloseClickListener(private val owner:AdScreenFragment) : View.OnClickListener {
    /**
     * The clicked view is not used, so a null view is accepted.
     */
    override fun onClick(view: View?) {
        owner.statusCallback.accept(AdStatus.CLOSE)
        AdScreenFragment.finishHost(owner)
    }
}
