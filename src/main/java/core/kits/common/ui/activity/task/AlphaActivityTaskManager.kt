package core.kits.common.ui.activity.task

import android.app.Activity
import java.lang.ref.WeakReference

/** The activities of the app's main task, kept without holding them alive. */
object AlphaActivityTaskManager {
    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun add(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }
}
