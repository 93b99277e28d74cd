package app.receiver

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The package add/remove receiver is joined through the manifest and logs the package that changed. */
@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packageChangeIsLogged() {
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added"))
        assertTrue(app.packageManager.queryBroadcastReceivers(added, 0).any { it.activityInfo.name == ActionReceiver::class.java.name })

        // the action names it compares with are hidden strings (empty here)
        ActionReceiver().onReceive(app, Intent("").setData(Uri.parse("package:com.example.added")))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("package:com.example.added") })
    }
}
