/*
 * Handles a social login result. On code 1 it asks SocialManager to update the user info and
 * passes a WxLoginHandler with a new ServerSession. A null result, or one with any other code, is
 * logged and shown as a short toast when a context is available, then reported to the session
 * listener as -104.
 */
package app.ui.task2

import android.content.Context
import android.widget.Toast
import app.crypto.codec.XorBase64Decoder
import app.net.response.WxAccessToken as ServerSession
import app.social.login.SocialLoginListener
import app.social.login.SocialLoginResult
import codec.text.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

class SocialLoginCallback(val manager: WXManager) : SocialLoginListener {

    override fun onResult(result: SocialLoginResult?) {
        val store = WXManager.StoreFactory.createStore()
        // The whole result is logged through its string form, which reads "null" when no result
        // arrived.
        store.info(XorBase64Decoder.decode(ByteArray(0), 20) + result + "]")

        // code 1 means the login went through, so the user info is fetched next
        if (result != null && result.code == 1) {
            SocialManager.getInstance().updateUserInfo(
                1,
                WxLoginHandler(manager, ServerSession())
            )
        } else {
            val storeErr = WXManager.StoreFactory.createStore()
            storeErr.info(StringBuilder()
                .append(StringDecoder.decode(ByteArray(0), 255))
                .append(result?.message)
                .append(']')
                .toString())

            if (result != null) {
                // The toast is skipped when the manager holds no context reference or the
                // reference is empty.
                val context: Context? = manager.contextRef?.get()
                if (context != null) {
                    val msg = result.message
                    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            val session = manager.sessionListener
            // Failure is reported as -104 with no session, while the token handlers in this
            // package report -105.
            session?.onLoginResult(-104, null)
        }
    }
}
