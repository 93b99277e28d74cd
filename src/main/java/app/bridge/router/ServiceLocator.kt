/*
 * Resolves route paths through the ARouter singleton: resolve builds a request for the path,
 * navigates, and returns whatever object comes back. The first access to the object runs its init
 * block once, which calls decode and StringDecoder.decrypt on empty arrays and keeps none of the
 * results.
 */
package app.bridge.router

import app.crypto.codec.decode
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.module.core.storage.StringDecoder

object ServiceLocator {
    init {
        decode(byteArrayOf(), 192)
        StringDecoder.decrypt(byteArrayOf(), 139)
        StringDecoder.decrypt(byteArrayOf(), 120)
        decode(byteArrayOf(), 139)
        decode(byteArrayOf(), 19)
        decode(byteArrayOf(), 86)
        StringDecoder.decrypt(byteArrayOf(), 131)
        decode(byteArrayOf(), 0)
        decode(byteArrayOf(), 5)
        StringDecoder.decrypt(byteArrayOf(), 111)
        StringDecoder.decrypt(byteArrayOf(), 166)
        StringDecoder.decrypt(byteArrayOf(), 8)
        StringDecoder.decrypt(byteArrayOf(), 46)
        decode(byteArrayOf(), 27)
        decode(byteArrayOf(), 161)
        decode(byteArrayOf(), 54)
        decode(byteArrayOf(), 86)
    }

    /**
     * Navigates to the given route path and returns the result cast to [T],
     * or null when navigation returns nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(path: String): T? {
        val router: ARouter = ARouter.getInstance()
        // T is erased at runtime, so as? T performs no type check here, and a mismatch throws
        // ClassCastException later, where the caller uses the value as its concrete type.
        return router.build(path).navigation() as? T
    }
}
