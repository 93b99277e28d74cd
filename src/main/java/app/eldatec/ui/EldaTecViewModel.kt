package app.eldatec.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.functional.ValueConsumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Signal boost page: the boost progress (0..100) shown under the animation; tells the page when it reaches the end. */
class EldaTecViewModel : ViewModel() {
    val scene = MutableLiveData(0f)

    fun startProgress(callback: ValueConsumer<Boolean>) {
        viewModelScope.launch {
            for (progress in 1..100) {
                delay(30)
                scene.value = progress.toFloat()
            }
            callback.accept(true)
        }
    }
}
