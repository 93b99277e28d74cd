package app.point.ui

/**
 * Error callback that ignores the error.
 */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
