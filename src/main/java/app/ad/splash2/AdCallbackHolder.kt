package app.ad.splash2

/** The flags of the last ad request whose result reached a callback. */
internal object AdCallbackHolder {
    @JvmField
    var lastFlags: Int = 0
}
