package app.cache.init

import app.core.storage.ObservableEngine

/** The wheel's store set up before its first write: opens the key-value engine. */
class Bootstrap {
    val engine: ObservableEngine = ObservableEngine.getInstance()
}
