/*
 * Builds NewsSingleViewModel with NewsConfigInit for ViewModelProvider, throwing
 * IllegalArgumentException for any class that is neither that type nor one of its supertypes.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsConfigInit
import oO00o0.oOO0OO00.oO0oOO0O

class NewsSingleViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(NewsConfigInit) as T
        }
        throw IllegalArgumentException(oO0oOO0O.oooooooo(byteArrayOf(), 15))
    }
}
