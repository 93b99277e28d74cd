/*
 * Adds close and dialog events for BaseLoadingFragment and lazily exposes viewModelScope.
 */
package ui.base.binding

import app.model.live.ObservableValue
import androidx.lifecycle.viewModelScope
import ui.model.ConfirmDialog

abstract class EventViewModel : BaseViewModel() {
    val closeEvent = ObservableValue<Boolean>()
    val dialogEvent = ObservableValue<ConfirmDialog>()

    val viewModelLazy by lazy {
        viewModelScope
    }
}
