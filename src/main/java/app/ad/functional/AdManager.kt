package app.ad.functional

/** The ad SDK's ready state, as the SDK gates observe it (a non-null value: the SDK is ready). */
interface AdManager {
    /** The news-content part of the online config (the splash layer maps it to the news source). */
    fun content(): app.config.model2.AdConfig? = null
}
