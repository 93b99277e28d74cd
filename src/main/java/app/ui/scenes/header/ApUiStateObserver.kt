/*
 * Observes UI state. On a loaded state it logs a decoded message and passes the state's items to
 * the fragment's adapter, while loading and failed states do nothing.
 */
package app.ui.scenes.header

import app.lib.base.ui.shared.state.UiState
import app.util.text.codec.core.StringDecoder
import common.lifecycle.LiveDataObserver

class ApUiStateObserver<T>(val holder: FragmentStateHolder) : LiveDataObserver<T> {
    override fun onChanged(value: T) {
        // This is an unchecked cast, so a value that is not a UiState throws ClassCastException.
        val value = value as UiState<*>
        when (value) {
            is UiState.Loaded -> {
                holder.fragment.model.getLogger()
                    .log(StringDecoder.decode(byteArrayOf(), 143))
                holder.fragment.adapter.submitList(value.items as List<*>)
            }
            is UiState.Loading -> {
            }
            is UiState.Failed -> {
            }
        }
    }
}
