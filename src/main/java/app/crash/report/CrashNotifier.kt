/*
 * Builds a route string and opens it through RouteNavigator with no context argument. Both public
 * methods join a decoded prefix, readIntConfig(), a decoded piece, the app_name resource, another
 * decoded piece and AppProxy's channel. They differ only in their decoded pieces and their name
 * and extra values.
 */
package app.crash.report

import app.core.di.AppComponentHolder
import app.crash.report.R
import app.crypto.codec.XorBase64Decoder
import app.analytics.gate.AppProxy
import app.router.impl.RouteNavigator
import strings.codec.StringDecoder

object CrashNotifier {
    
    /**
     * 拼接路由地址并跳转
     */
    @JvmStatic
    fun showNotification() {
        // If the config reads "3", the digit 3 sits between the decoded prefix and the next piece.
        val uri = StringDecoder.decode(byteArrayOf(), 211) + readIntConfig() +
            XorBase64Decoder.decode(byteArrayOf(), 250) +
            AppComponentHolder.getString(R.string.app_name) + 
            StringDecoder.decode(byteArrayOf(), 118) + 
            AppProxy.getChannel()
        
        RouteNavigator.navigate(
            null,
            RouteNavigator.RouteParams(
                path = uri,
                name = StringDecoder.decode(byteArrayOf(), 83),
                extra = StringDecoder.decode(byteArrayOf(), 210)
            )
        )
    }
    
    /**
     * 读取整型配置，无法解析时为 1
     */
    @JvmStatic
    fun readIntConfig(): Int {
        // toIntOrNull maps "12" to 12. An empty string, "abc" or a value past Int range such as
        // "99999999999" gives null and so falls back to 1.
        return ConfirmDialog.ElapsedCheck.value
            .readString(StringDecoder.decode(byteArrayOf(), 60)).toIntOrNull() ?: 1
    }
    
    /**
     * 拼接路由地址并跳转（另一组参数）
     */
    @JvmStatic
    fun showErrorNotification() {
        // Same layout as showNotification, but with different decoded pieces, name and extra.
        val uri = StringDecoder.decode(byteArrayOf(), 180) + readIntConfig() +
            StringDecoder.decode(byteArrayOf(), 232) +
            AppComponentHolder.getString(R.string.app_name) + 
            StringDecoder.decode(byteArrayOf(), 160) + 
            AppProxy.getChannel()
        
        RouteNavigator.navigate(
            null,
            RouteNavigator.RouteParams(
                path = uri,
                name = XorBase64Decoder.decode(byteArrayOf(), 229),
                extra = XorBase64Decoder.decode(byteArrayOf(), 122)
            )
        )
    }
}
