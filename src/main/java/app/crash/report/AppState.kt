package app.crash.report

import app.delegate.ActivityTracker

/** Whether the app is in the foreground, as the activity tracker counts its started activities. */
object AppState {
    val isAppInForeground: Boolean
        get() = !ActivityTracker.getInstance().isInBackground
}
