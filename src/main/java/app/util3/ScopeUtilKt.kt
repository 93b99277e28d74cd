package app.util3

import base.databinding.FragmentPhraseWrongTipsDialogBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.coroutines.scope.ext.coroutineScopeOf

fun <T> launch( scope: FragmentPhraseWrongTipsDialogBinding,
    block: suspend () -> T): Job

    = coroutineScopeOf(scope).launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
