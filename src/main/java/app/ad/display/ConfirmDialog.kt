package app.ad.display

import android.view.View
import ad.loader.base2.AdListener
import com.vellafen.apiimpl.ad.entity.AdStatus

/** The click on a native ad's view: tells the ad's listener it was clicked. */
class ConfirmDialog(private val listener: AdListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.dispatchStatus(AdStatus.CLICK)
    }
}
