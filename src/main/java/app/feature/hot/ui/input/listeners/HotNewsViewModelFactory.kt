package app.feature.hot.ui.input.listeners

import app.news.config.RepositoryHolder
import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oO0OOO0o.oooooOo0

class HotNewsViewModelFactory : oo0OOoO.oOoo0OoO {

        override fun <T : oooooOo0> oO0oOO0O(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
                return HotNewsViewModel(RepositoryHolder()) as T
            }
            throw IllegalArgumentException(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 31))
        }

}
