package app.config.ui

import androidx.lifecycle.ViewModel as BaseHolder
import androidx.lifecycle.MutableLiveData

class AdFlagHolder : BaseHolder() {
    val flag = MutableLiveData<Boolean>()
}
