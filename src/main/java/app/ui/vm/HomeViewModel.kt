package app.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The weather home's state: [liveData] turns true when the page may be refreshed. */
class HomeViewModel : ViewModel() {
    val liveData = MutableLiveData<Boolean>()
}
