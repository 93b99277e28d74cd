/*
 * Callback methods that ad result consumers call as ad events happen.
 */
package app.ad.splash2

/**
 * 广告事件回调。
 */
interface AdCallbackBase {
    fun onOpen()
    fun onReady()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onLoadSuccess()
    fun onShow()
}
