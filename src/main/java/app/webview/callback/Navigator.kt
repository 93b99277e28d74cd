package app.webview.callback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Opens the app's own pages from an intent (a deep link of this app). */
object Navigator {
    fun tryOpenInternal(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent.setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
