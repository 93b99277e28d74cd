package app.sdk.ad.callback

/** A caller's show callback, named in the loaders' logs. */
interface AdShowCallback {
    val callbackName: String
}
