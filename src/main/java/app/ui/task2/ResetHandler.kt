/*
 * Lambda that casts its argument to CallbackPayload, logs a fixed info message to a new store and
 * returns Unit.
 */
package app.ui.task2

import app.core.common.base.event.model.CallbackPayload
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.wxsdk.WXManager
import kotlin.jvm.internal.Lambda

object ResetHandler : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(item: Any): Any {
        // A value of any other type makes this cast throw ClassCastException.
        val it = item as CallbackPayload
        val store = WXManager.StoreFactory.createStore()
        store.info(XorBase64Decoder.decode(ByteArray(0), 147))
        return Unit
    }
}
