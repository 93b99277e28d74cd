/*
 * Ignores modelClass and always returns a new EldaTecViewModel, cast to the requested type.
 */
package app.eldatec.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EldaTecViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EldaTecViewModel() as T
}
