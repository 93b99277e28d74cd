package app.feature.content.dazibao.news.guide

import android.view.View
import app.ad.store.AdStoreHolder

/** A tap on the guide's anchor: the time is kept, the guide goes and the anchor gets the tap. */
class TargetClickAction(val task: AdLoadTask) : View.OnClickListener {
    override fun onClick(view: View) {
        AdStoreHolder.instance.putLong(System.currentTimeMillis())
        task.confirmDialog.confirmDialog.guide?.dismiss()
        task.confirmDialog.anchorView.performClick()
    }
}

/** A tap elsewhere on the guide: the guide stays. */
object DefaultClickAction : View.OnClickListener {
    override fun onClick(view: View) {}
}
