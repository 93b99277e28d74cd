package app.tabs.host

import android.app.Activity

/** Runs a page's tab actions on its activity's main thread while the activity lives. */
class TabHost private constructor(private val activity: Activity) {
    fun run(action: Runnable) {
        activity.runOnUiThread { if (!activity.isFinishing) action.run() }
    }

    companion object {
        fun of(activity: Activity) = TabHost(activity)
    }
}
