package app.config.online.model

import app.config.model2.KeyValueConfig
import app.config.online.AdRegistry

/** The per-ROM on/off switch of the widget offer, read from the online config's params. */
class NewsTextHolder : KeyValueConfig() {
    init {
        AdRegistry.getSessionValues()?.let { cache.putAll(it) }
    }
}
