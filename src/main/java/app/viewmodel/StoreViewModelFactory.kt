package app.viewmodel

import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oO0OOO0o.oooooOo0

/**
 * StoreViewModel 工厂类
 * 使用 ViewModelProvider 进行实例化。
 */
class StoreViewModelFactory : oo0OOoO.oOoo0OoO {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oooooOo0> oO0oOO0O(c: Class<T>): T {
        return if (c.isAssignableFrom(StoreViewModel::class.java)) {
            StoreViewModel() as T
        } else {
            throw IllegalArgumentException(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 93)
            )
        }
    }
}
