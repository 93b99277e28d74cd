package app.download.network

/**
 * Utility class for launching suspend blocks with error handling.
 *
 * Wraps suspend function execution and catches any exceptions, printing
 * stack traces.
 */
class LaunchBlock(private val block: suspend () -> Unit) {
    /**
     * Executes the wrapped suspend block, catching and logging any exceptions.
     */
    suspend operator fun invoke() {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
