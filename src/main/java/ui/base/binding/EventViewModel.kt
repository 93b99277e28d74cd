package ui.base.binding

import app.model.live.ObservableValue
import support.viewmodel.ViewModelExtensions
import ui.model.ConfirmDialog

abstract class EventViewModel : BaseViewModel() {
    val closeEvent = ObservableValue<Boolean>()
    val dialogEvent = ObservableValue<ConfirmDialog>()

    val viewModelLazy by lazy {
        ViewModelExtensions.getViewModelLazy(this)
    }
}
