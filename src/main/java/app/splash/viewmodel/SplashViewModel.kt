/*
 * Holds the splash progress LiveData and the timeout job, and cancels that job when the view model
 * is cleared.
 */
package app.splash.viewmodel

import ui.base.binding.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

class SplashViewModel : BaseViewModel() {
    var timeoutJob: Job? = null
    val progress = MutableLiveData<Float>()

    override fun onCleared() {
        timeoutJob?.cancel()
    }
}
