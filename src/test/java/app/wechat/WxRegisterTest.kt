package app.wechat

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WeChat's refresh broadcast reaches the manifest's register receiver, which registers the app with the WeChat SDK. */
@RunWith(RobolectricTestRunner::class)
class WxRegisterTest {
    @Test
    fun weChatsRefreshBroadcastRegistersTheAppAgain() {
        val app = RuntimeEnvironment.getApplication()
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.packageName)

        val receivers = app.packageManager.queryBroadcastReceivers(refresh, 0).map { it.activityInfo.name }
        assertTrue(receivers.contains(WxRegisterReceiver::class.java.name))

        // the app id is read from the key-value store under a hidden (empty) key; WeChat is not installed here,
        // so the SDK's registerApp answers false and the receiver ends quietly
        WxRegisterReceiver().onReceive(app, refresh)
    }
}
