/*
 * Checks the cache session, loads a snapshot off the main thread, and publishes it to live data.
 */
package app.phrase.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.phrase.ui.page.loadSnapshot

suspend fun PhraseViewModel.PhraseLoadCoroutine() {
    val viewModel = this
    val defaultCount = PhraseViewModel.DEFAULT_VALUE
    viewModel.getStateModel().cache.checkSession()
    // setValue runs after withContext returns, back on the caller's context.
    viewModel.stateLiveData.setValue(withContext(Dispatchers.IO) {
        viewModel.getStateModel().loadSnapshot()
    })
}
