/*
 * Wraps one answer submission as a suspending function that a coroutine can run. The constructor
 * keeps the view model, the grid's answer cell, the picked tag and the activity, and invoke passes
 * all four to AwardSubmitJob.
 */
package com.mc.cpyr.module_phrase.game

import androidx.fragment.app.FragmentActivity
import app.phrase.model.PhraseItem
import app.phrase.model.Tag
import app.phrase.viewmodel.AwardSubmitJob
import app.phrase.viewmodel.PhraseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Submits the picked answer for the grid's answer cell ([AwardSubmitJob]). */
class AnswerTask(
    private val viewModel: PhraseViewModel,
    private val cell: PhraseItem,
    private val answer: Tag,
    private val activity: FragmentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AwardSubmitJob(viewModel, cell, answer, activity)
    }
}
