package app.ad.config.registry

/** Reads the app id out of a content client key (the key itself, trimmed). */
object AdRegistry {
    fun parse(clientKey: String): String = clientKey.trim()
}
