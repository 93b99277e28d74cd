package app.junk.viewmodel

import kotlinx.coroutines.delay

/** The junk scene's first task when there is nothing to clean yet: a short wait, then done. */
internal class NetworkCheckBinder(
    private val viewModel: JunkViewModel,
    private val completion: Any?
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700)
        return true
    }
}
