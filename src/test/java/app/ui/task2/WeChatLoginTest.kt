/*
 * Checks what WXManager.login2 reports on the not-signed-in path. The session listener gets result
 * code -104 and no token, and a toast tells the user.
 */
package app.ui.task2

import app.net.response.WxAccessToken
import app.screen.ScreenActivity
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** WeChat sign-in: the social SDK's stand-in answers not signed in, and the app's not-signed-in path runs. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @Test
    fun notSignedInIsToldToTheUserAndTheListener() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        val wx = WXManager(activity, activity)
        // Both values start where the callback must overwrite them, 0 for the code and a non-null
        // token, so the checks below prove that it ran.
        var code = 0
        var token: WxAccessToken? = WxAccessToken()
        wx.sessionListener = object : WXManager.LoginCallback {
            override fun onLoginResult(resultCode: Int, accessToken: WxAccessToken?) {
                code = resultCode
                token = accessToken
            }
        }

        WXManager.login2(wx)

        assertEquals(-104, code)
        assertNull(token)
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast())
    }
}
