package app.phrase.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The page's first load: the day's counters into [PhraseViewModel.stateLiveData]. */
class DialogMoneyTaskBinding(private val viewModel: PhraseViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.PhraseLoadCoroutine()
    }
}
