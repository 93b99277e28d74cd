/*
 * Watches ApEvent values for a WifiApFragment and resumes a waiting continuation with a permission
 * outcome. A granted ApResultEvent resumes true, and a denied one resumes with the write-settings
 * check. Message events log a warning, and close events are ignored.
 */
package app.ui.scenes.header

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Observer
import app.core.di.AppComponentHolder
import app.lib.base.core.common.state.ApEvent
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionObserver<T>(
    private val fragment: WifiApFragment,
    private val continuation: Continuation<Boolean>
) :
    Observer<ApEvent> {

    override fun onChanged(apEvent: ApEvent) {
        if (apEvent is ApEvent.ApResultEvent) {
            // The event value must be a non-null Boolean. Null throws NullPointerException, and
            // any other type throws ClassCastException.
            var granted = apEvent.value!! as Boolean
            if (!granted) {
                // Below API 23 the fallback counts as granted, because Settings.System.canWrite
                // needs that level.
                WifiApFragment.modelOf(fragment)
                // when not granted, fall back to whether the app may write system settings
                granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(
                    AppComponentHolder.baseAppComponent.getContext()
                ) else true
            }
            // Every ApResultEvent resumes this same continuation, and a coroutine continuation may
            // be resumed only once.
            continuation.resume(granted)
        } else if (apEvent is ApEvent.ApMessageEvent) {
            WifiApFragment.modelOf(fragment).createLogger().warn(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),205))
        } else if (apEvent is ApEvent.ApCloseEvent) {
        }
    }

}
