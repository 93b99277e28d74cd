/*
 * Open, empty base implementing AdListener that event listeners such as SplashAdCallback extend.
 */
package app.ad.splash2

/**
 * 描述 : 回调接口实现基类
 */
open class AdListenerBase : AdListener {

    companion object
}
