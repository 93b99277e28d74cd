package app.config.flags

/** The feature switch sent with the config request; off until the app turns it on. */
object FeatureFlags {
    val instance: FeatureFlags get() = this

    @Volatile
    var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled
}
