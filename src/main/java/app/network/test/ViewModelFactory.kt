package app.network.test

import oO00o0.oO0OOO0o.oo0OOoO
import oO00o0.oO0OOO0o.oooooOo0

class ViewModelFactory : oo0OOoO.oOoo0OoO {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oooooOo0> oO0oOO0O(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                168
            )
        )
    }
}
