package app.ad.callback

/** Hears an ad request's answer. */
interface AdCallbackBase<T> {
    fun accept(t: T?)
}
