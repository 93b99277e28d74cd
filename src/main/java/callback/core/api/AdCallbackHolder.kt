package callback.core.api

/** Takes the errors the app reports. */
interface AdCallbackHolder {
    fun logError(tag: String?, ex: Exception?)
}
