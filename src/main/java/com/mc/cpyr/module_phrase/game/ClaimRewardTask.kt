package com.mc.cpyr.module_phrase.game

import app.phrase.model.Snapshot
import app.phrase.viewmodel.PhraseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores the day's counters after the reward is claimed and publishes them. */
class ClaimRewardTask(
    private val viewModel: PhraseViewModel,
    private val snapshot: Snapshot,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStateModel().cache.saveSession(snapshot.version)
        viewModel.stateLiveData.value = snapshot
    }
}
