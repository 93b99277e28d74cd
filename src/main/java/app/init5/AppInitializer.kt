package app.init5

import android.app.Application
import android.content.Context
import app.crypto.codec.XorBase64Decoder
import app.router.registry.RouteRegistry
import app.text.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitializer : IAppCallback {

    override fun getPriority(): Int = 0

    override fun shouldInitAsync(): Boolean = false

    override fun onAttachBaseContext(application: Application, base: Context) {
    }

    override fun onLaunch(application: Application) {
        // Registers four key/value pairs with the shared registry
        RouteRegistry.getInstance()
            .register(XorBase64Decoder.decode(byteArrayOf(), 155), XorBase64Decoder.decode(byteArrayOf(), 162))
            .register(StringDecoder.decode(byteArrayOf(), 105), XorBase64Decoder.decode(byteArrayOf(), 240))
            .register(StringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 22))
            .register(XorBase64Decoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 47))

    }

    override fun initSdks(app: Application) {
    }

    override fun onForeground(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}
