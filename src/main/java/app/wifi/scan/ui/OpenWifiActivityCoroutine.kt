/*
 * Invoking this suspend function waits half a second, then hands RouterDelegate an intent for
 * PermissionGuideActivity built on the application context.
 */
package app.wifi.scan.ui

import android.content.Intent
import app.progress.context.Application
import app.router.api.RouterDelegate
import kotlinx.coroutines.delay
import permission.guide.PermissionGuideActivity

/**
 * WifiViewModel 内的挂起 lambda：延迟 500ms 后通过 RouterDelegate 打开 PermissionGuideActivity。
 */
internal class OpenWifiActivityCoroutine {

    suspend operator fun invoke() {
        // delay suspends without blocking, so cancelling the calling scope during the wait means
        // the intent is never sent.
        delay(500)
        val intent = Intent(Application, PermissionGuideActivity::class.java)
        RouterDelegate.onReceive(Application, intent)
    }
}
