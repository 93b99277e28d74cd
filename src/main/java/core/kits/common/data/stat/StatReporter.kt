package core.kits.common.data.stat

import android.util.Log

/** Usage events (no analytics SDK is in the build: they go to the log). */
object StatReporter {
    private const val TAG = "StatReporter"

    @JvmStatic
    fun onEvent(event: String) {
        Log.i(TAG, event)
    }
}
