package app.ad.callback

/** The SDK's answer to one load as the load worker logs it (the result, or the error's text). */
class AdCallbackHolder(@JvmField val value: Any?)
