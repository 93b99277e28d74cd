package app.config.model2

/** A list of keys loaded once by the subclass's [loadKeys]. */
abstract class KeyListBase {
    var keys: List<String> = emptyList()
        private set
    private var initialized = false

    abstract fun loadKeys(): List<String>

    fun ensureInitialized() {
        if (!initialized) {
            keys = loadKeys()
            initialized = true
        }
    }
}
