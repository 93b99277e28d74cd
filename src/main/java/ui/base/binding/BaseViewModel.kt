package ui.base.binding

import app.model.live.ObservableValue
import core.viewmodel.AbstractViewModel
import ui.model.ConfirmDialog

abstract class BaseViewModel : AbstractViewModel() {
  val finishEvent = ObservableValue<Boolean>()
  val loadingEvent = ObservableValue<ConfirmDialog>()

  /** Frees what the view model holds; runs when it is cleared. */
  open fun release() {}

  override fun onCleared() {
    release()
  }
}
