/*
 * Reacts to three broadcast actions by starting the app's launcher activity, passing the received
 * action along under EXTRA_WIDGET_ACTION; a null intent, any other action, or a package with no
 * launch intent is ignored.
 */
package keepalive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the desktop widgets' clicks and pin callbacks and brings the app to the front with the click's action. */
class KeepAliveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action ?: return
        if (action != thirdAction && action != fourthAction && action != sixthAction) {
            return
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.putExtra(EXTRA_WIDGET_ACTION, action)
        // A receiver's context is not an activity, so starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK would throw.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }

    companion object {
        const val EXTRA_WIDGET_ACTION = "keepalive.extra.WIDGET_ACTION"
        const val thirdAction = "keepalive.action.SPEED_WIDGET_TEXT"
        const val fourthAction = "keepalive.action.SPEED_WIDGET_BAR"
        const val sixthAction = "keepalive.action.MEMORY_WIDGET"
    }
}
