/*
 * Launches a suspend block in a view model's coroutine scope and discards the block's result.
 */
package app.util3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> launch( scope: ViewModel,
    block: suspend () -> T): Job

    = scope.viewModelScope.launch {
    // Every Throwable, cancellation included, is caught and printed here, so it never reaches the
    // scope.
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/** Runs [block] in the view model's scope. */
fun ViewModel.launchScoped(block: suspend () -> Unit): Job = launch(this, block)
