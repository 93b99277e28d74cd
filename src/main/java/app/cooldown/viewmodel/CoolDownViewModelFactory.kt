/*
 * Gives the view-model provider a new CoolDownViewModel when the requested class is that class or
 * a supertype of it; any other class throws with the requested class's name.
 */
package app.cooldown.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the cool-down page's CoolDownViewModel. */
class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
