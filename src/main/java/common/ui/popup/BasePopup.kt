package common.ui.popup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The commit's name for the launcher of a settings page whose result comes back ([app.ui.scenes.header.AdManager]). */
typealias BasePopup = ActivityResultLauncher<Intent>
