/*
 * Hooks into application startup through IAppCallback to register one route with RouteRegistry in
 * onCreate, while the other lifecycle hooks do nothing.
 */
package app.init4

import android.app.Application
import android.content.Context
import app.crypto.codec.XorBase64Decoder
import com.dn.vi.app.base.app.callback.IAppCallback
import app.router.registry.RouteRegistry
import oO00o0.oOO0OO00.oO0oOO0O

/**
 * APP 启动时执行的回调逻辑
 */
class AppStartupCallback : IAppCallback {
    override fun getPriority(): Int = 0

    /**
     * Both register arguments are built at run time, one by XorBase64Decoder and one by
     * oO0oOO0O.oooooooo, each from a byte array and an integer.
     */
    override fun onCreate(application: Application) {
        // 注册路由
        RouteRegistry.instance.register(
            XorBase64Decoder.decode(byteArrayOf(), 61),
            oO0oOO0O.oooooooo(byteArrayOf(), 246)
        )
    }

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }


}
