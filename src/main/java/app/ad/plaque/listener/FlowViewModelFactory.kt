/*
 * Creates view models for this package and can build only PlaqueAdLogger.
 */
package app.ad.plaque.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.strings.StringDecoder

internal class FlowViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of PlaqueAdLogger, such as ViewModel. Every
        // other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(PlaqueAdLogger:: class.java)) {
            PlaqueAdLogger() as T
        } else {
            throw IllegalArgumentException(
                StringDecoder.decode(byteArrayOf(), 28)
            )
        }
    }
}
