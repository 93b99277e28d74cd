package app.network.client.toggle

/** A repeating background job run by ProxyWorker: it runs, then is scheduled again after toDelayMillis while it stays enabled. */
interface Toggle {
    suspend fun fetchState(): Boolean
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun resolveMode(next: Boolean): Int
    fun toDelayMillis(step: Int): Long
}
