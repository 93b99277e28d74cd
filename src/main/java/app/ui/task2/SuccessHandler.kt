/*
 * RxJava success consumer that turns a login response string into a ServerSession with the Gson
 * held by the manager. For each of its three outcomes (parsed, parse failure and empty string),
 * dismissOnSuccess leads to WXManager.login2. Without it, the callback gets 200 with the session
 * or -105 with null.
 */
package app.ui.task2

import app.crypto.codec.XorBase64Decoder
import app.net.response.WxAccessToken as ServerSession
import codec.text.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.functions.Consumer

class SuccessHandler<T>(
    val manager: WXManager,
    val dismissOnSuccess: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {

    override fun accept(item: T) {
        val str: String = item as String
        if (str.isNotEmpty()) {
            try {
                // The lazy value must be a Gson, because any other type makes the cast throw, and
                // the catch below then takes the -105 path.
                val gsonRef: Any? = manager.baseComponentLazy.value
                // Gson can return null, for example for the JSON text null, and that null is then
                // passed on with 200.
                val session: ServerSession? = (gsonRef as Gson)
                    .fromJson<ServerSession>(str, ServerSession::class.java)
                if (dismissOnSuccess) {
                    WXManager.login2(manager)
                } else {
                    val listener = callback
                    listener?.onLoginResult(200, session)
                }
            } catch (ex: Exception) {
                val store = WXManager.StoreFactory.createStore()
                store.error(StringDecoder.decode(ByteArray(0), 162) + ex.message)
                if (dismissOnSuccess) {
                    WXManager.login2(manager)
                } else {
                    val listener = callback
                    listener?.onLoginResult(-105, null)
                }
            }
        } else {
            // An empty response is logged and handled the same way as a parse failure.
            val store = WXManager.StoreFactory.createStore()
            store.info(XorBase64Decoder.decode(ByteArray(0), 207))
            if (dismissOnSuccess) {
                WXManager.login2(manager)
            } else {
                val listener = callback
                listener?.onLoginResult(-105, null)
            }
        }
    }
}
