package callback.core.api

/** Where the app reports its errors; the delegate sets it at the start. */
object CrashLoggerHolder {
    @JvmStatic
    var reporter: AdCallbackHolder? = null
}
