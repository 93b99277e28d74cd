/*
 * Creates StoreViewModel for a ViewModelProvider and rejects any other requested class with an
 * IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * StoreViewModel 工厂类
 * 使用 ViewModelProvider 进行实例化。
 */
class StoreViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so the unchecked cast
        // still holds for those requests.
        return if (c.isAssignableFrom(StoreViewModel::class.java)) {
            StoreViewModel() as T
        } else {
            throw IllegalArgumentException(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 93)
            )
        }
    }
}
