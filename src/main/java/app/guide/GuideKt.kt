/*
 * Runs a callback once a view has been laid out, by polling its size in a coroutine and giving up
 * after a fixed timeout.
 */
package app.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    private val guideInit = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 124)

    /** 等待 container 完成布局（最多 3 秒）后执行 action */
    fun showGuide(scope: CoroutineScope, container: View, action: () -> Unit) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            val timeout = 3000L

            var isReady = false
            while (System.currentTimeMillis() - startTime < timeout) {
                // Either dimension above zero counts as laid out, and with a 50 ms delay about 60
                // checks fit into the 3 s window.
                if (container.width > 0 || container.height > 0) {
                    isReady = true
                    break
                }
                delay(50)
            }

            // On timeout the action is dropped without any notice.
            if (isReady) {
                action()
            }
        }
    }
}
