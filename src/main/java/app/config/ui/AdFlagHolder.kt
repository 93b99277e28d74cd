/*
 * Keeps one observable Boolean flag as ViewModel state, empty until set.
 */
package app.config.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class AdFlagHolder : ViewModel() {
    val flag = MutableLiveData<Boolean>()
}
