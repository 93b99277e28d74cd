package core.app.main.viewmodel

import android.app.Activity

/** Posted when the home shows the primary feature tab: the activity that shows it. */
class PrimaryTabTask(val activity: Activity)
