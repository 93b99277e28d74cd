/*
 * Data holder wrapping one observable WifiInfo2, which starts empty, for data binding.
 */
package app.layout.tiles

import androidx.databinding.ObservableField
import app.network.receiver.WifiInfo2

data class StateHolder(
    val value: ObservableField<WifiInfo2> = ObservableField<WifiInfo2>()
)
