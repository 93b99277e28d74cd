package app.scenes.core.coroutine

import app.storage.util.ScopeHelper

/** Runs a scene's background work in the app's scope. */
object TaskExecutor {
    fun execute(block: suspend () -> Unit) = ScopeHelper.launch(block)
}
