package app.config.ui

import androidx.lifecycle.ViewModel as BaseHolder
import androidx.lifecycle.MutableLiveData as oOO0OO00

class AdFlagHolder : BaseHolder() {
    val flag = oOO0OO00<Boolean>()
}
