package app.feature.content.dazibao.news.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.dazibao.DazibaoGuideHolder

/** Where the news guide shows: the guide's holder ([confirmDialog] keeps the shown guide), its page and anchor. */
class AdResponse(val confirmDialog: DazibaoGuideHolder, val activity: FragmentActivity, val anchorView: View)

/** The news guide's view model: its [holder] keeps the guide's host. */
class AdManager(val holder: Holder) {
    class Holder(val response: AdResponse)
}
