package app.settings

/** Key-value notes kept for the running session (the pending permission request and its answer). */
object KvWriter {
    private val values = HashMap<String, String>()

    fun putString(key: String, value: String) {
        values[key] = value
    }

    fun putValue(key: String, value: String) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    fun clear() {
        values.clear()
    }
}
