package app.ad.splash2

/** The ad event callbacks with empty bodies, so a listener overrides only the events it wants. */
interface AdListener : AdCallbackBase {
    override fun onOpen() {}
    override fun onReady() {}
    override fun onClick() {}
    override fun onClose() {}
    override fun onError(message: String) {}
    override fun onLoadSuccess() {}
    override fun onShow() {}
}
