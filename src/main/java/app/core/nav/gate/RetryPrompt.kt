/*
 * Handles a prompt result: -1 passes true to the callback, while any other value bumps the shared
 * PermissionRequester.requestCount and either shows the welcome dialog again or gives up.
 */
package app.core.nav.gate

import androidx.fragment.app.FragmentActivity
import app.ad.functional.ValueConsumer

class RetryPrompt(
    val callback: ValueConsumer<Boolean>,
    val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(which: Int?): Unit {
        if (which != -1) {
            val pr = PermissionRequester
            val count = pr.requestCount + 1
            pr.requestCount = count
            val activity = activity
            val callback = callback
            // With requestCount at 0 the dialog reappears once; from 1 onward the callback gets
            // false.
            if (count >= 2) {
                callback.accept(false)
                return Unit
            }
            pr.showWelcomeDialog(activity, callback)
        } else {
            callback.accept(true)
        }
        return Unit
    }
}
