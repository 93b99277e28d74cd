package app.phrase.viewmodel

import kotlinx.coroutines.withContext
import o0Oo0o0o.oO0oOO0O.OOo

suspend fun PhraseViewModel.PhraseLoadCoroutine() {
    val viewModel = this
    val defaultCount = PhraseViewModel.initialValue
    viewModel.repository.cache.reset()
    viewModel.stateLiveData.oO0O0oO(withContext(OOo.o0OOOo) {
        viewModel.repository.loadRecord()
    })
}
