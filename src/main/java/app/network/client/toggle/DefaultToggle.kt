package app.network.client.toggle

/** Toggle whose run is doWork(); it stays enabled while doWork answers true, and counts its runs as steps. */
abstract class DefaultToggle : Toggle {
    private var enabled = true
    private var step = 0

    abstract suspend fun doWork(): Boolean

    override suspend fun fetchState(): Boolean = doWork()

    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun resolveMode(next: Boolean): Int = if (next) ++step else step
}
