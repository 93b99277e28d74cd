package app.core.nav.gate

import androidx.lifecycle.Observer

/**
 * Triggers [NetworkGate.syncNow] whenever the observed value changes.
 */
class ChangeListener<T>(private val gate: NetworkGate) : Observer<Long?> {
    override fun onChanged(value: Long?) {
        gate.syncNow(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 75))
    }
}
