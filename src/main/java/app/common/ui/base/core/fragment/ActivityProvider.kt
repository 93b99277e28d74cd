package app.common.ui.base.core.fragment

import android.app.Activity

/** Gives the host activity, looked up when first asked for. */
class ActivityProvider(private val activity: Lazy<Activity>) {
    fun activity(): Activity = activity.value
}

/** The fragment's host activity. */
class HostActivityFunction(private val fragment: androidx.fragment.app.Fragment) : () -> Activity {
    override fun invoke(): Activity = fragment.requireActivity()
}
