/*
 * Builds the security check ViewModel for a ViewModelProvider, each time with a new repository.
 */
package app.scenes.model.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import security.check.SecurityCheckRepository

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        // Any other requested class is refused, with its name as the message.
        throw IllegalArgumentException(modelClass.name)
    }
}
