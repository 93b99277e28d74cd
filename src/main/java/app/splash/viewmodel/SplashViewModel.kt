package app.splash.viewmodel

import ui.base.binding.BaseViewModel
import kotlinx.coroutines.Job
import oO00o0.oO0OOO0o.oOO0OO00

class SplashViewModel : BaseViewModel() {
    var timeoutJob: Job? = null
    val progress = oOO0OO00<Float>()

    override fun onCleared() {
        timeoutJob?.cancel()
    }
}
