package app.sdk.host

import android.app.Activity
import android.view.View

/** Where a loaded ad's view is shown: puts the view in place and names the activity it belongs to. */
interface AdHost {
    fun showView(view: View?, label: String?)

    fun getActivity(): Activity?
}
