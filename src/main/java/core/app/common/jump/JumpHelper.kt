package core.app.common.jump

import android.app.Activity
import android.content.Intent
import core.app.common.log.Logger

/** Opens the page a deep link names, from the link the activity was started with. */
class JumpHelper private constructor() {
    companion object {
        @JvmStatic
        val instance: JumpHelper by lazy { JumpHelper() }
    }

    fun jump(activity: Activity) {
        val uri = activity.intent?.data ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Logger.d(JumpHelper::class.java.simpleName, uri.toString())
        }
    }
}
