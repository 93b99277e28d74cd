/*
 * RxJava error consumer for a login request: it logs the throwable's message, then either calls
 * WXManager.login2 or reports -105 with no session to the callback.
 */
package app.ui.task2

import codec.text.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.functions.Consumer

class ErrorHandler<T>(
    val manager: WXManager,
    val dismissOnError: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {

    override fun accept(item: T) {
        // This cast throws for any item that is not a Throwable.
        val throwable = item as Throwable
        val store = WXManager.StoreFactory.createStore()
        store.error(StringDecoder.decode(ByteArray(0), 252) + throwable.message)
        if (dismissOnError) {
            WXManager.login2(manager)
        } else {
            val listener = callback
            listener?.onLoginResult(-105, null)
        }
    }
}
