package core.app.feature.preload

/** Prepares, off the main thread, what the home tabs load first (no preloaded content is in this build). */
class TwistedBird private constructor() {
    companion object {
        @JvmStatic
        val instance: TwistedBird by lazy { TwistedBird() }
    }

    suspend fun prepare() {
    }
}
