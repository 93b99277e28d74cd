package core.app.main.viewmodel

import android.app.Activity

/** Posted when the home shows the secondary feature tab: the activity that shows it. */
class SecondaryTabTask(val activity: Activity)
