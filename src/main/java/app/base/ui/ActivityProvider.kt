package app.base.ui

import android.app.Activity

/** Gives a feed its host activity. */
interface ActivityProvider {
    fun activity(): Activity
}

class ActivityProviderImpl(private val activity: Activity) : ActivityProvider {
    override fun activity(): Activity = activity
}
