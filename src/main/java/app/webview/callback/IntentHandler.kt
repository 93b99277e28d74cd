package app.webview.callback

import android.content.Context
import android.content.Intent

/** Takes the start's intent: opens the home, or first does what the start asks. */
interface IntentHandler {
    fun launchActivity(ctx: Context, intent: Intent?): Int

    fun startDirector(ctx: Context, intent: Intent?): Int
}
