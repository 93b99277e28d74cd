/*
 * Creates HotNewsViewModel with a new RepositoryHolder when asked for that class or one of its
 * supertypes. Any other class makes create throw IllegalArgumentException.
 */
package app.feature.hot.ui.input.listeners

import app.news.config.RepositoryHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HotNewsViewModelFactory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
                return HotNewsViewModel(RepositoryHolder()) as T
            }
            throw IllegalArgumentException(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 31))
        }

}
