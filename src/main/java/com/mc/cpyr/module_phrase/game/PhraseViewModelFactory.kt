/*
 * Gives ViewModelProvider a new PhraseViewModel whatever class it asks for.
 */
package com.mc.cpyr.module_phrase.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.phrase.viewmodel.PhraseViewModel

/** Makes the idiom page's view model. */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking for another class fails with ClassCastException where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhraseViewModel() as T
}
