/*
 * Application startup callback that runs synchronously at priority 0 and, in onCreate, fills the
 * route registry with four key/value pairs produced by decode calls; its other hooks are empty.
 */
package app.init5

import android.app.Application
import android.content.Context
import app.crypto.codec.XorBase64Decoder
import app.router.registry.RouteRegistry
import app.text.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitializer : IAppCallback {

    override fun getPriority(): Int = 0

    override fun isAsync(): Boolean = false

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        // Registers four key/value pairs with the shared registry
        RouteRegistry.instance
            .register(XorBase64Decoder.decode(byteArrayOf(), 155), XorBase64Decoder.decode(byteArrayOf(), 162))
            .register(StringDecoder.decode(byteArrayOf(), 105), XorBase64Decoder.decode(byteArrayOf(), 240))
            .register(StringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 22))
            .register(XorBase64Decoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 47))

    }

    /**
     * Not an override of IAppCallback; its body is empty, so calling it has no effect.
     */
    fun initSdks(app: Application) {
    }

    fun onForeground(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}
