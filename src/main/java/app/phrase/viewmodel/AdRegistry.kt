/*
 * Reads the next puzzle on the IO dispatcher from the view model's state model, then publishes it
 * to phrasesLiveData in the caller's context.
 */
package app.phrase.viewmodel

import app.phrase.ui.page.PhraseDataSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the next puzzle from the phrase database into [PhraseViewModel.phrasesLiveData]. */
class AdRegistry(private val viewModel: PhraseViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the read finishes, so the value set below is the loaded
        // record.
        val record = withContext(Dispatchers.IO) { PhraseDataSuspendLambda(viewModel.getStateModel()).invoke(null) }
        viewModel.phrasesLiveData.value = record
    }
}
